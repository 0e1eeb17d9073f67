package hp.laserjet.cgui;

/**
 * The form of a window: the controls of a screen are added to it.
 *
 * @see SettingsButtonNode
 */
public class PanelNode extends WindowNode
{
    private String mValue;
    private String mCurrentValue;

    /**
     * Constructs a PanelNode object.
     *
     *  @param name  The name of the object.
     *  @param id The id of the object, must be unique within the form.
     */
    public PanelNode( String name, int id )
    {
        super( name, id, 23 );
    }

    public String getValue()
    {
        return (mValue);
    }

    public String getCurrentValue()
    {
        return (mCurrentValue);
    }

    /**
     * Sets the current value.
     *
     *  @param value the current value
     */
    public void setCurrentValue( String value )
    {
        mCurrentValue = value;
    }

    /**
     * Sets the default value and the current value.
     *
     *  @param value the default value
     */
    public void setValue( String value )
    {
        mCurrentValue = value;
        mValue = value;

        super.valueUpdated();

        if( mChaiGUIListener != null )
        {
           mChaiGUIListener.onValueUpdated( this );
        }
    }

    /**
     * Sets the default value to the current value.
     *
     * @return  the result of the superclass commit
     */
    protected int Commit()
    {
        mValue = mCurrentValue;
        return super.Commit();
    }
}
