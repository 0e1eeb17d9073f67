package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Locale;

/**
 * SliderNode class.
 * This class represents an Slider on the control panel. SliderNode objects are constructed and maintained on the
 * UI.
 * @see BaseNode
 * @see ButtonNode
 * @see CheckBoxNode
 * @see ImageNode
 *
 */
public class SliderNode extends DataNode
{
      /**
       * Unlike IntSpinnerNode, a slider does not wrap: stepping stops at the ends of the range.
       */
      private int minRange;
	private int maxRange;
	private int mDefaultValue;
	private int mCurrentValue;
	private int smallJog;
	private int largeJog;
	
	// Decrement options
	private Image decImage;
	private Image decDepressed;
	private int decImageX;
	private int decImageY;
	private String decTitle;
	private Placement decPlacement;
	private int decTitleX;
	private int decTitleY;
	
	// Increment options
	private Image incImage;
	private Image incDepressed;
	private int incImageX;
	private int incImageY;
	private String incTitle;
	private Placement incPlacement;
	private int incTitleX;
	private int incTitleY;
	/**
	 * 0 unless a value is passed to a constructor or to setSliderType.
	 */
	private int sliderType;
    private int fineControlIncrement;

    /**
     * Constructs a SliderNode object.
     *
     * @param name  The name of the object.
     * @param id  The id of the object, must be unique within the form.
     */
    public SliderNode ( String name, int id, GUID nameId)
    {
	super( name, nameId, id, 10 );
	sliderType = 0;
    }

    /**
     * Constructs a SliderNode object.
     *
     * @param name  The name of the object.
     * @param id  The id of the object, must be unique within the form.
     * @param sliderType type of slider.
     */
    public SliderNode ( String name, int id, int sliderType, GUID nameId )
    {
	super( name, nameId, id, 10 );
	this.sliderType = sliderType;
    }


    /**
     * Constructs a SliderNode object.
     *
     * @param name  The name of the object.
     * @param id  The id of the object, must be unique within the form.
     */
    public SliderNode ( String name, int id)
    {
	super( name, id, 10 );
	sliderType = 0;
    }



    /**
     * Constructs a SliderNode object.
     *
     * @param name  The name of the object.
     * @param id  The id of the object, must be unique within the form.
     * @param sliderType type of slider.
     */
    public SliderNode ( String name, int id, int sliderType )
    {
	super( name, id, 10 );
	this.sliderType = sliderType;
    }





    /**
     * Sets the Range (minimum and maximum values) of the SliderNode.
     *
     * @param min Minimum value.
     * @param max Max value.
     */
    public void setRange( int min, int max )
    {
	// Existing default and current values are not re-clamped; set the range before setValue so its
	// clamp uses the right maximum.
	minRange = min;
	maxRange = max;
    }


    /**
     * Returns the minimum value of the range.
     *
     * @return the minimum value of the range
     */
    public int getMin()
    {
	return( minRange);
    }

    /**
     * Returns the maximum value of the range.
     *
     * @return the maximum value of the range
     */
    public int getMax()
    {
	return( maxRange);
    }


    /**
     * @see DataNode#updateDisplayValue
     */
    protected String updateDisplayValue(Locale locale)
    {

	// Listeners are notified before formatting. The result is the current value in plain decimal,
	// e.g. -5 gives "-5"; locale does not affect it.
	if(mChaiGUIListener != null)
	{
	    mChaiGUIListener.onUpdateDisplayValue(this,locale);
	}

	return Integer.toString(mCurrentValue);
    }

    /**
     * The default value is set to the input value.
     *
     * @param defaultValue Default value.
     */
    public void setValue ( int defaultValue )
    {
	// Capped at max, e.g. with max 10, 25 is stored as 10.
	if (defaultValue > getMax()) mDefaultValue = getMax();
	else mDefaultValue = defaultValue;

	// Setting the default discards any pending current value.
	mCurrentValue = mDefaultValue;

	super.valueUpdated();  

	if(mChaiGUIListener != null)
	{
	    mChaiGUIListener.onValueUpdated(this);
	}

    }

    /**
     * Sets the current value.
     *
     * @param value Current value.
     */
    public void setCurrentValue( int value )
    {
	// Capped like setValue, but no listener is notified and the default is untouched.
	if (value > getMax()) mCurrentValue = getMax();
	else mCurrentValue = value;
    }

    /**
     * Gets the current value.
     *
     * @return the current value
     */
    public int getCurrentValue( )
    {
	return ( mCurrentValue );
    }

    /**
     * Gets the default value.
     *
     * @return the default value
     */
    public int getValue ( )
    {
	return ( mDefaultValue );
    }

    protected void resetCurrentValue()
    {
	// Drops uncommitted edits.
	mCurrentValue = mDefaultValue;
    }

    /**
     * Sets the default value to the current value.
     */
    protected int Commit()
    {
	// The default takes the pending value first, so getValue already returns it while the
	// superclass commit runs.
	mDefaultValue = mCurrentValue;
	return super.Commit();
    }


    /**
     * Sets the small and large jogs associated with this SliderNode.
     *
     * @param small Small jog increment.
     * @param large Large jog increment.
     */
    public void setJogs( int small, int large )
    {
	// Only stored here; nextValue and prevValue always step by 1.
	smallJog = small;
	largeJog = large;
    }


    /**
     * Returns the small jog increment.
     *
     * @return small jog increment
     */
    public int getSmallJog()
    {
	return( smallJog);
    }

    /**
     * Returns the large jog increment.
     *
     * @return large jog increment
     */
    public int getLargeJog()
    {
	return( largeJog);
    }

    /**
     * Sets custom decrement button.
     *
     * @param decImage Normal icon.
     * @param decDepressed Decrement depressed icon.
     * @param x x coordinate of image.
     * @param y y coordinate of image.
     * @param title title of the decrement button.
     * @param placement placement of title based on the decrement icon.
     * @param titleX title offset from decrement icon.
     * @param titleY title offset from decrement icon.
     */
    public void setDecrement (Image decImage, Image decDepressed, int x, int y, String title, Placement placement, int titleX, int titleY)
    {
	this.decImage = decImage;
        this.decDepressed = decDepressed;
	this.decImageX = x;
	this.decImageY = y;
	this.decTitle = title;
	this.decPlacement = placement;
	this.decTitleX = titleX;
	this.decTitleY = titleY;
    }


    /**
     * Sets custom decrement button.
     *
     * @param decImage Normal icon.
     * @param title title of the decrement button.
     * @param placement placement of title based on the decrement icon.
     */
    public void setDecrement (Image decImage, String title, Placement placement)
    {
        // Leaves the pressed image, coordinates and title offsets as they were; if never set, they
        // are null and 0.
        this.decImage = decImage;
	this.decTitle = title;
	this.decPlacement = placement;
    }


    // Inquiries
    /**
     * Gets the normal icon.
     *
     * @return  the normal icon
     * @see Image
     */
    protected Image getDecImage()
    {
	return (decImage);
    }


    /**
     * Gets the depressed icon.
     *
     * @return  the depressed icon
     * @see Image
     */
    protected Image getDecDepressed()
    {
	return (decDepressed);
    }


    /**
     * Gets the x coordinate of the normal or depressed icon.
     *
     * @return  the x coordinate of the normal or depressed icon
     */
    public int getDecImageX ()
    {
	return (decImageX);
    }



    /**
     * Gets the y coordinate of the normal or depressed icon.
     *
     * @return  the y coordinate of the normal or depressed icon
     */
    public int getDecImageY ()
    {
	return (decImageY);
    }


    /**
     * Gets the decrement title.
     *
     * @return  the decrement title
     */
    public String getDecTitle()
    {
	return (decTitle);
    }


    /**
     * Gets the decrement title placement.
     *
     * @return  the decrement title placement
     * @see Placement
     */
    public Placement getDecTitlePlacement()
    {
	return (decPlacement);
    }


    /**
     * Gets the x coordinate of the decrement title.
     *
     * @return  the x coordinate of the decrement title
     */
    public int getDecTitleX ()
    {
	return (decTitleX);
    }


    /**
     * Gets the y coordinate of the decrement title.
     *
     * @return  the y coordinate of the decrement title
     */
    public int getDecTitleY ()
    {
	return (decTitleY);
    }


    /**
     * Sets custom increment button.
     *
     * @param incImage Normal icon.
     * @param incDepressed Increment depressed icon.
     * @param x x coordinate of image.
     * @param y y coordinate of image.
     * @param title title of the increment button.
     * @param placement placement of title based on the increment icon.
     * @param titleX title offset from increment icon.
     * @param titleY title offset from increment icon.
     */
    public void setIncrement (Image incImage, Image incDepressed, int x, int y, String title, Placement placement, int titleX, int titleY)
    {
	this.incImage = incImage;
        this.incDepressed = incDepressed;
	this.incImageX = x;
	this.incImageY = y;
	this.incTitle = title;
	this.incPlacement = placement;
	this.incTitleX = titleX;
	this.incTitleY = titleY;
    }


    /**
     * Sets custom increment button.
     *
     * @param incImage Normal icon.
     * @param title title of the increment button.
     * @param placement placement of title based on the increment icon.
     */
    public void setIncrement (Image incImage, String title, Placement placement)
    {
        // Leaves the pressed image, coordinates and title offsets as they were; if never set, they
        // are null and 0.
        this.incImage = incImage;
	this.incTitle = title;
	this.incPlacement = placement;
    }


    // Inquiries
    /**
     * Gets the normal icon.
     *
     * @return  the normal icon
     * @see Image
     */
    protected Image getIncImage()
    {
	return (incImage);
    }


    /**
     * Gets the depressed icon.
     *
     * @return  the depressed icon
     * @see Image
     */
    protected Image getIncDepressed()
    {
	return (incDepressed);
    }


    /**
     * Gets the x coordinate of the normal or depressed icon.
     *
     * @return  the x coordinate of the normal or depressed icon
     */
    public int getIncImageX ()
    {
	return (incImageX);
    }



    /**
     * Gets the y coordinate of the normal or depressed icon.
     *
     * @return  the y coordinate of the normal or depressed icon
     */
    public int getIncImageY ()
    {
	return (incImageY);
    }


    /**
     * Gets the increment title.
     *
     * @return  the increment title
     */
    public String getIncTitle()
    {
	return (incTitle);
    }


    /**
     * Gets the increment title placement.
     *
     * @return  the increment title placement
     * @see Placement
     */
    public Placement getIncTitlePlacement()
    {
	return (incPlacement);
    }


    /**
     * Gets the x coordinate of the increment title.
     *
     * @return  the x coordinate of the increment title
     */
    public int getIncTitleX ()
    {
	return (incTitleX);
    }


    /**
     * Gets the y coordinate of the increment title.
     *
     * @return  the y coordinate of the increment title
     */
    public int getIncTitleY ()
    {
	return (incTitleY);
    }


    /**
     * Increments the value only if it does not exceed the maximum.
     *
     * @return -1 if the value could not be incremented, or the incremented value.
     */
    protected int nextValue ()
    {
	// At or above max, the value is left unchanged and listeners are not notified. With range
	// 0..10, 10 stays 10 and -1 is returned.
	if( mCurrentValue >= maxRange)
	{
	    return( -1);
	}

	mCurrentValue++;
	super.valueUpdated();

	if(mChaiGUIListener != null)
	{
	    mChaiGUIListener.onValueUpdated(this);
	}

	return( mCurrentValue);
    }


    /**
     * Decrements the value only if it does not drop below the minimum.
     *
     * @return -1 if the value could not be decremented, or the decremented value.
     */
    protected int prevValue ()
    {

	// At or below min, nothing changes and no listener is notified.
	if( mCurrentValue <= minRange)
	{
	    return( -1);
	}

	mCurrentValue--;

	super.valueUpdated();

	if(mChaiGUIListener != null)
	{
	    mChaiGUIListener.onValueUpdated(this);
	}

	return( mCurrentValue);
    }


    public void setSliderType (int sliderType )
    {
	this.sliderType = sliderType;
    }


    public int getSliderType ( )
    {
	return ( sliderType );
    }

    
    /**
     * Sets the increment value for the fine control
     * @param fineControlIncrement 
     */
    public void setFineControlInc( int fineControlIncrement )
    {
        // Only stored; this class does not use it when stepping.
        this.fineControlIncrement = fineControlIncrement;
    }

    
    /**
     * Gets the increment value for the fine control
     */
    public int getFineControlInc()
    {
        return fineControlIncrement;
    }

}
