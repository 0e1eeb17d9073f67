package hp.laserjet.cgui;

/**
 * The one manager between the nodes and the panel; get it with getHandle.
 */
public class ChaiGUIManager
{
    private static ChaiGUIManager mHandle = new ChaiGUIManager();

    private ChaiGUIManager()
    {
    }

    public static ChaiGUIManager getHandle()
    {
        return (mHandle);
    }

    /**
     * Called once the child is in the parent's tree: the parent hears of it and is drawn again.
     */
    public void addChild( BaseNode parent, BaseNode child )
    {
        parent.updateChildren();
        parent.invalidate();
    }

    /**
     * Called once the child is out of the parent's tree: the parent hears of it and is drawn again.
     */
    public void removeChild( BaseNode parent, BaseNode child )
    {
        parent.updateChildren();
        parent.invalidate();
    }

    /**
     * Leaves the box of the node and shows its parent. Implemented in native code.
     *
     *  @param node the node whose box is left
     *  @param status 0 for a normal return
     */
    public native void returnToParent( BaseNode node, int status );

    /**
     * Draws the node again, reading its display value. Implemented in native code.
     */
    public native void redraw( BaseNode node );
}
