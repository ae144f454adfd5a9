/*
 * Each test builds a test2, replays one press and its drag steps, then reads the exons list by
 * reflection to compare the whole result with the expected exons.
 */
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;

/* Each case drives a new test2 as its sequenceViewers do: modify(clickPos) on a press,
   modify(anchorEnd, newActiveEnd) on each drag step. At first: exon 1 = 10-20, exon 2 = 30-40. */
public class ExonEditingTest {

    /**
     * Joins each exon as "name=start-end", separated by spaces and with the trailing space
     * trimmed, so one string holds the whole list in its stored order.
     */
    private static String exons(test2 t) throws Exception {
	Field f = test2.class.getDeclaredField("exons");
	f.setAccessible(true);
	String s = "";
	for (Object o : (ArrayList) f.get(t)) {
	    Exon e = (Exon) o;
	    s += e.getName() + "=" + e.getStart() + "-" + e.getEnd() + " ";
	}
	return s.trim();
    }

    /**
     * Each drag step passes the press position as the anchor, so every call spans from the press
     * to that step.
     */
    private static test2 pressAndDrag(int press, int[] drag) {
	test2 t = new test2();
	t.modify(press);
	for (int i = 0; i < drag.length; i++)
	    t.modify(press, drag[i]);
	return t;
    }

    @Test
    public void dragOutsideExonsCreatesANewExon() throws Exception {
	assertEquals("exon 1=10-20 exon 2=30-40 exon 3=60-70",
		     exons(pressAndDrag(60, new int[] {61, 62, 65, 70})));
    }

    @Test
    public void dragFromInsideAnExonResizesIt() throws Exception {
	assertEquals("exon 1=10-20 exon 2=30-45", exons(pressAndDrag(35, new int[] {45})));
    }

    @Test
    public void dragIntoAnExonCombinesTheNewOneIntoIt() throws Exception {
	// The drag from 25 ends at 30, exon 2's start, so one exon 25-40 results rather than a third
	// exon.
	assertEquals("exon 1=10-20 exon 2=25-40", exons(pressAndDrag(25, new int[] {26, 28, 30})));
    }

    @Test
    public void pressWithoutDragChangesNothing() throws Exception {
	// An empty drag array means only modify(50) runs.
	assertEquals("exon 1=10-20 exon 2=30-40", exons(pressAndDrag(50, new int[0])));
    }
}
