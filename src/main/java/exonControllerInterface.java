/**
 * Callbacks for selection changes: a drag reports both ends, a press reports one position.
 */
interface exonControllerInterface{

    public void modify(int lastEnd, int newActiveEnd);

    public void modify(int clickPos);

}
