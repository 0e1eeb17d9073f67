package hp.laserjet.cgui;

import java.util.Locale;

/**
 * Implemented by a caller that wants to hear what happens to its nodes; handed in with
 * BaseNode.setChaiGUIListener.
 */
public interface ChaiGUIListener
{
    /**
     * The value of the node has changed.
     */
    public void onValueUpdated( BaseNode node );

    /**
     * A child was added to or removed from the node.
     */
    public void onUpdateChildren( BaseNode node );

    /**
     * The panel is about to show the value of the node in the given locale.
     */
    public void onUpdateDisplayValue( BaseNode node, Locale locale );
}
