/*
 * Draws a sequence string as one centered line and lets the mouse set a selection on it, reporting
 * each change to the parent through exonControllerInterface. A press collapses the selection to
 * the character index under the pointer, and a drag moves the active end. Both listeners convert
 * pointer coordinates with the same origin that paint uses, so hit testing matches what is drawn.
 * Exon ranges from the list given to setExons are painted as highlights beneath the text.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.util.ArrayList;

public class sequenceViewer extends Component
{

    private static final Color STRONG_CARET_COLOR = Color.red;

    private static final Color WEAK_CARET_COLOR = Color.black;

    private static final Color HIGHLIGHT_COLOR = Color.pink;

    private static final Color TEXT_COLOR = Color.black;

    private TextLayout textLayout;

    private int anchorEnd;

    private static final FontRenderContext DEFAULT_FRC =
        new FontRenderContext(null, false, false);

    private int activeEnd;

    public exonControllerInterface parent;

    private ArrayList exons;
    private String sequence;

    private Font currentFont;
 
    public sequenceViewer(Component parent,  String s) 
    {
	super();

	// The parent must implement exonControllerInterface, or this cast throws ClassCastException.
	this.parent =(exonControllerInterface)parent;
	sequence = s;
	currentFont = new Font("monospaced",Font.PLAIN,12);

        // Built once from the sequence, so later layout, hit testing and sizing all use this text
        // and font.
        textLayout =
            new TextLayout(s, currentFont, DEFAULT_FRC);
        anchorEnd = 0;
        activeEnd = 0;
        addMouseListener(new SelectionMouseListener(this));
        addMouseMotionListener(new SelectionMouseMotionListener(this));

    }
    private Point2D computeLayoutOrigin()
    {
        // Centers the line: width 200 and advance 100 give x 50; height 40, ascent 10 and descent
        // 4 give a baseline y of (40 - 4 + 10) / 2 = 23.
        Dimension d = getSize();
        Point2D.Float origin = new Point2D.Float();
        origin.x = (d.width - textLayout.getAdvance()) / 2;
        origin.y =
            (d.height
                - textLayout.getDescent()
                + textLayout.getAscent())
                / 2;
        return origin;
    }

    public void paint(Graphics g)
    {

        Graphics2D g2 = (Graphics2D) g;
        Point2D origin = computeLayoutOrigin();
        // Moves the drawing origin so the layout's own coordinates start at the computed point.
        g2.translate(origin.getX(), origin.getY());
        // A caret is shown only when the selection is empty.
        boolean showCaret = (anchorEnd == activeEnd);

	//draw highlights over exon areas.
	for (int i = 0; i < exons.size(); i++) {
	    // Needs setExons to have been called first; with no list, exons is null and painting
	    // throws.
	    Exon exon = (Exon)exons.get(i);
	    Shape r = textLayout.getLogicalHighlightShape(exon.getStart(),exon.getEnd());
	    g2.setColor(HIGHLIGHT_COLOR);
	    g2.fill(r);
	}


        //draw the text, and the caret when there is no selection
        g2.setColor(TEXT_COLOR);
        // Drawn after the highlights so the text appears on top of them.
        textLayout.draw(g2, 0, 0);
        if (showCaret) {
            Shape[] carets = textLayout.getCaretShapes(anchorEnd);
            g2.setColor(STRONG_CARET_COLOR);
            g2.draw(carets[0]);
            // getCaretShapes gives a null second shape when there is no weak caret at this
            // position.
            if (carets[1] != null) {
                g2.setColor(WEAK_CARET_COLOR);
                g2.draw(carets[1]);
            }
        }
    }

    private static class SelectionMouseMotionListener
        extends MouseMotionAdapter
    {

        private final sequenceViewer viewer;

        private SelectionMouseMotionListener(
            sequenceViewer viewer)
        {
            this.viewer = viewer;
        }

        public void mouseDragged(MouseEvent e)
        {
            Point2D origin = viewer.computeLayoutOrigin();
            // Pointer coordinates are shifted by the paint origin so hitTestChar sees layout
            // coordinates.
            float x = (float) (e.getX() - origin.getX());
            float y = (float) (e.getY() - origin.getY());
            TextHitInfo hit = viewer.textLayout.hitTestChar(x, y);
            int newActiveEnd = hit.getInsertionIndex();
            // The controller is told about a drag only when the active end actually changed.
            if (viewer.activeEnd != newActiveEnd) {
                viewer.activeEnd = newActiveEnd;
		viewer.parent.modify(viewer.anchorEnd, newActiveEnd);
                viewer.repaint();
            }
	    viewer.repaint();
        }
    }

    public void setSelectedArea(int anchor, int active)
    {
        // The anchor is stored without a repaint; a repaint happens only when the active end
        // moves.
        anchorEnd = anchor;
 	if (activeEnd != active) {
            activeEnd = active;
            repaint();
 	}

    }

    private static class SelectionMouseListener
        extends MouseAdapter
    {
        private final sequenceViewer viewer;

        private SelectionMouseListener(sequenceViewer viewer)
        {
            this.viewer = viewer;
        }

        public void mousePressed(MouseEvent e)
        {
            Point2D origin = viewer.computeLayoutOrigin();
            float x = (float) (e.getX() - origin.getX());
            float y = (float) (e.getY() - origin.getY());
            TextHitInfo hit = viewer.textLayout.hitTestChar(x, y);
            viewer.anchorEnd = hit.getInsertionIndex();
            // The selection collapses to the pressed position before the controller gets the
            // click.
            viewer.activeEnd = viewer.anchorEnd;
            viewer.repaint();
	    viewer.parent.modify(viewer.anchorEnd);
        }
    }
    public void setAnchorEnd(int anchor) {
        anchorEnd = anchor;
        activeEnd  = anchor;
        repaint();
    }


    public void setExons(ArrayList exonList)
    {
	exons = exonList;
    }


    public Dimension minimumSize() {
        FontMetrics metrics = getFontMetrics(currentFont);
        // Width is the sequence's pixel width plus 60 pixels of padding, and the height is fixed
        // at 40.
        return new Dimension(metrics.stringWidth(sequence) + 60, 40);
    }

    public Dimension preferredSize() {
 	return minimumSize();
    }
}
