import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GtAppletTest {

    @Test
    public void appletShowsTheRows() {
	// as a host makes it: constructed, then init()
	gtApplet applet = new gtApplet();
	applet.init();
	// The rows component must be the content pane's first child.
	assertTrue(applet.getContentPane().getComponent(0) instanceof test2);
    }
}
