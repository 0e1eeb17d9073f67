package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Locale;

/**
 * Base of the nodes that show a value which the panel asks them to format.
 *
 * @see SliderNode
 */
public abstract class DataNode extends BaseNode
{
    public DataNode( String name, GUID nameID, int id, int type )
    {
        super( name, nameID, id, type );
    }

    public DataNode( String name, int id, int type )
    {
        super( name, id, type );
    }

    /**
     * Returns the text the panel shows for the value of the node.
     *
     *  @param locale the locale of the panel
     */
    protected abstract String updateDisplayValue( Locale locale );
}
