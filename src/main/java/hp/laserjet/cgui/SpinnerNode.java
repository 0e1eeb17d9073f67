package hp.laserjet.cgui;

/**
 * Base of the nodes whose value the user steps through with the arrows.
 *
 * @see IntSpinnerNode
 */
public abstract class SpinnerNode extends BaseNode
{
    /**
     * Constructs a SpinnerNode object.
     *
     *  @param name  The name of the object.
     *  @param id  The id of the object, must be unique within the form.
     *  @param type  The type of the node.
     */
    public SpinnerNode( String name, int id, int type )
    {
        super( name, id, type );
    }
}
