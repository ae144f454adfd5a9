/*
 * Holds one exon as an ordered pair of sequence positions and reshapes it while the user drags a
 * selection end. A press is recorded with setStatus or setCurrent, and that decides whether later
 * drags may edit the exon. Each drag goes through modifyExon, which moves the boundary nearer to
 * the new position. The last drag position, direction and nearest side persist between calls, so
 * drag updates must arrive in order.
 */
import java.awt.Color;

public class Exon {

    private int start_; //store where exon was initially drawn from
    private int end_;

    private static final Color HIGHLIGHT_COLOR = Color.red;
    
    private static final int LEFT_ = 0;
    private static final int RIGHT_ = 1;
    private int lastNearest_;

    private int lastNewEnd_ = 0;
    private boolean lastDir_ = false;
    
    private boolean lastWithinExon_ = false;
    
    private String name_;

    private boolean dupl_ = false;

    /**
     * Swaps the arguments when needed so start_ never exceeds end_; equal arguments give a
     * zero-length exon.
     */
    public Exon(int start, int end){
	    if (start < end) {
			start_ = start;
			end_ = end;
		} else {
			start_ = end;
			end_ = start;
		}
    }

    /**
     * Only widens the range: expand(5, 12) on 10–20 gives 5–20, and a range already inside leaves
     * it unchanged.
     */
    public void expand(int start, int end) {
		if (start_ > start) start_ = start;
		if (end_ < end) end_ = end;
	}

    public int getStart(){
		return start_;
    }

    public int getEnd(){
		return end_;
    }

    public boolean isDuplicate() {
		return dupl_;
	}

    public void setDuplicate() {
		dupl_ = true;
	}

    public void setStatus(int clickPos) {
		lastWithinExon_ = withinExon(clickPos);
	}

    public boolean intervalOverlapsExon(int pos) {
 		if (withinExon(pos) || lastWithinExon_) return true;
 		return false;
    }

    //*** if we are going forward (lastNewEnd_ < newEnd) return true,
    //*** going back returns false, no movement keeps the last direction.
    private boolean getDirection(int lastEnd, int newEnd) {
		// Zero counts as no earlier drag position, so the first call measures from lastEnd; e.g.
		// lastEnd 5 and newEnd 8 give forward.
		if (lastNewEnd_ == 0) lastNewEnd_ = lastEnd;
		if ((newEnd - lastNewEnd_) < 0) lastDir_ = false;
		if ((newEnd - lastNewEnd_) > 0) lastDir_ = true;
		lastNewEnd_ = newEnd;
		return lastDir_;
    }

    public String getName() {
		return name_;
	}

    public void modifyExon(int lastEnd, int newActiveEnd) {
		boolean dir = getDirection(lastEnd, newActiveEnd);
		System.out.println("modifyExon: "+name_+" lastWithinExon_ = "+lastWithinExon_);
		// Only an exon the drag is on moves, and only its nearer edge: for 10–20 a forward drag to
		// 12 sets start_ to 12, and a backward drag to 8 sets it to 8.
		if ((getSide(newActiveEnd) == LEFT_) && lastWithinExon_) {
			if (dir && start_ < newActiveEnd) start_ = newActiveEnd;
			if (!dir && start_ > newActiveEnd) start_ = newActiveEnd;
		}
		if ((getSide(newActiveEnd) == RIGHT_) && lastWithinExon_) {
			if (!dir && end_ > newActiveEnd) end_ = newActiveEnd;
			if (dir && end_ < newActiveEnd) end_ = newActiveEnd;
		}
		// Checked against the changed bounds so the next drag knows whether it is still on this
		// exon.
		lastWithinExon_ = withinExon(newActiveEnd);
	}

    private int getSide(int pos) {
		int left = Math.abs(pos - start_);
		int right = Math.abs(pos - end_);
		// A tie keeps the previous side, which is LEFT_ before any decision; e.g. position 15 on
		// 10–20.
		if (left < right) lastNearest_ = LEFT_;
		if (right < left) lastNearest_ = RIGHT_;
		return lastNearest_;
	}
 

    public void setName(String name) {
		name_ = name;
	}

    public void setCurrent() {
		lastWithinExon_ = true;
	}
    
    public boolean withinExon(int pos) {
		// Both endpoints count as inside.
		if ((start_ < pos) && (pos < end_)) return true;
		if (atEndPoints(pos)) return true;
		return false;
    }

    private boolean atEndPoints(int pos) {
		if ((pos == start_) || (pos == end_)) return true;
		return false;
    }
    

    public static void main(String[] arg){
	}

}
