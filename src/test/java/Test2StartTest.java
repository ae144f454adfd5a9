/*
 * Runs test2.main, then looks for a showing JFrame that holds a test2 as its first content
 * component and has a Test2Closure window listener.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowListener;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Test;

public class Test2StartTest {

    @Test
    public void mainShowsTheRowsInAWindowThatExitsWhenClosed() throws Exception {
	test2.main(new String[0]);
	JFrame frame = null;
	// Scans every frame and keeps the last one that matches.
	for (Frame f : Frame.getFrames())
	    if (f instanceof JFrame && f.isShowing()
		&& ((JFrame) f).getContentPane().getComponent(0) instanceof test2)
		frame = (JFrame) f;
	assertTrue("no showing frame holds a test2", frame != null);
	WindowListener closure = null;
	// The closing listener is found by its type among all the window listeners on the frame.
	for (WindowListener l : frame.getWindowListeners())
	    if (l instanceof Test2Closure) closure = l;
	assertTrue("no Test2Closure among " + Arrays.toString(frame.getWindowListeners()), closure != null);
	// close it without ending the test run
	frame.removeWindowListener(closure);
	frame.dispose();
    }
}
