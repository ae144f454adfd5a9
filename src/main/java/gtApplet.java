/*
 * Builds a test2 component and places it in the center of the applet's white content pane.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.JApplet;

public class gtApplet extends JApplet 
{

    public gtApplet() {

	test2 ltest = new test2();
	Container content = getContentPane();
	content.setBackground(Color.white);
	content.add(ltest, BorderLayout.CENTER);
	content.validate();
    }

    public void init() {

	

    }

}
