package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * Base of the boxes the user types into.
 *
 * @see NumericBoxNode
 * @see TextBoxNode
 */
public abstract class DataInputNode extends BaseNode
{
    public DataInputNode( String name, GUID nameID, int id, int type )
    {
        super( name, nameID, id, type );
    }

    public DataInputNode( String name, int id, int type )
    {
        super( name, id, type );
    }

    /**
     * Validates what the user typed.
     *
     *  @param string the bare number, without prefix or suffix
     *  @return 0 if the string is a number, -1 if it is not
     */
    protected int ValidateInputString( String string )
    {
        if( string != null && string.matches( "-?\\d+(\\.\\d+)?" ) )
        {
            return 0;
        }

        return -1;
    }
}
