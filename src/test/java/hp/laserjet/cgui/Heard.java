package hp.laserjet.cgui;

import java.util.Locale;
import java.util.Vector;

/**
 * A caller's listener that writes down what it hears, one word a call.
 */
class Heard extends Vector implements ChaiGUIListener
{
    public void onValueUpdated( BaseNode node )
    {
        addElement( "value" );
    }

    public void onUpdateChildren( BaseNode node )
    {
        addElement( "children" );
    }

    public void onUpdateDisplayValue( BaseNode node, Locale locale )
    {
        addElement( "display" );
    }
}
