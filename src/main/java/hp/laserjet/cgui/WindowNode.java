package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * Base of the nodes that fill a screen of the panel; a window with an OK button keeps the
 * user's edits pending until OK is pressed.
 */
public abstract class WindowNode extends BaseNode
{
    private boolean mOkay;

    public WindowNode( String name, GUID nameID, int id, int type )
    {
        super( name, nameID, id, type );
    }

    public WindowNode( String name, int id, int type )
    {
        super( name, id, type );
    }

    /**
     * Tells whether the window has an OK button.
     *
     *  @return true if the window has an OK button
     */
    public boolean hasOkay()
    {
        return mOkay;
    }

    /**
     * Gives the window an OK button, or takes it away.
     *
     *  @param okay true for an OK button
     */
    public void setOkay( boolean okay )
    {
        mOkay = okay;
    }
}
