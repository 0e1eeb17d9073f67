package hp.laserjet.cgui;

import java.util.Vector;

/**
 * The panel's timer, and the folding of redraws: between startInvalidateFolding and the outermost
 * stopInvalidateFolding, each invalidated node is drawn once, at that stop.
 */
public class Events
{
    private static int mFoldingDepth;
    private static Vector mFolded = new Vector();

    /**
     * Restarts the panel's inactivity timer. Implemented in native code.
     */
    public static native void resetTimer();

    public static void startInvalidateFolding()
    {
        mFoldingDepth++;
    }

    public static void stopInvalidateFolding()
    {
        mFoldingDepth--;

        if( mFoldingDepth == 0 )
        {
            while( mFolded.size() > 0 )
            {
                ChaiGUIManager.getHandle().redraw( (BaseNode) mFolded.remove( 0 ) );
            }
        }
    }

    /**
     * Records the node to draw at the outermost stop, once.
     *
     * @return false if no folding is under way and the node must be drawn now
     */
    static boolean fold( BaseNode node )
    {
        if( mFoldingDepth == 0 )
        {
            return false;
        }

        if( !mFolded.contains( node ) )
        {
            mFolded.addElement( node );
        }

        return true;
    }
}
