import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*Exits the program once the window has been closed.*/
class Test2Closure extends WindowAdapter {

    /**
     * Fires only once the window is disposed, not on a bare close request.
     */
    public void windowClosed(WindowEvent e) {
        System.exit(0);
    }

    }
