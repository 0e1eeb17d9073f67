package hp.laserjet;

/**
 * The id of a node's name, made from its text.
 */
public class GUID
{
    private String mText;

    /**
     * Constructs a GUID object.
     *
     *  @param text  The text of the id.
     */
    public GUID( String text )
    {
        mText = text;
    }
}
