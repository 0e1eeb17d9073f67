package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * Stores values exactly as given, without the prefix and suffix handling of NumericBoxNode.
 */
public class TextBoxNode extends DataInputNode
{
        private Image btnNormalImage;
	private Image btnPressedImage;
        private int btnX;
	private int btnY;

        private boolean completionMode;
        private boolean emailMode;
	private String mValue;
	private String mCurrentValue;
        private int mCursorPos;

	private int max;

        private boolean masked;

   /**
    * Constructs a TextBoxNode object.
    *
    *  @param name  The name of the object.
    *  @param id The id of the object.
    */
   public TextBoxNode( String name, int id, GUID nameID )
   {
      super( name, nameID, id, 13);

      setVolatile( true );
      // -1 marks no cursor position.
      mCursorPos = -1; 

   }


   public TextBoxNode( String name, int id)
   {
      super( name, id, 13);

      setVolatile( true );
      mCursorPos = -1; 

   }


   public TextBoxNode( String name, GUID nameID, int id, int type )
   {
      super( name, nameID, id, type);

      setVolatile( true );
      mCursorPos = -1; 

   }

   public TextBoxNode( String name, int id, int type )
   {
      super( name, id, type);

      setVolatile( true );
      mCursorPos = -1; 
   }


   public void setButton ( Image normal, Image pressed, int x, int y )
   {
      btnNormalImage = normal;
      btnPressedImage = pressed;
      btnX = x;
      btnY = y;
   }

    protected Image getNormalImage()
    {
        return btnNormalImage;
    }

    protected Image getPressedImage()
    {
       return btnPressedImage;
    }


    public int getButtonX ()
    {
       return (btnX);
    }


    public int getButtonY ()
    {
       return (btnY);
    }


    public void setTextBox ( boolean textCompletion, boolean emailAddress, int x, int y, int width, int height)
    {
       completionMode = textCompletion;
       emailMode = emailAddress;
       // The box geometry is the node's own position and size; the getTextBox getters read it
       // back.
       setPosition( x, y );
       setSize( width, height );
    }

    public int getTextBoxX()
    {
       return getX();
    }

    public int getTextBoxY()
    {
       return getY();
    }


    public int getTextBoxWidth()
    {
       return getWidth();
    }


    public int getTextBoxHeight()
    {
       return getHeight();
    }


    public boolean getTextCompletionMode()
    {
       return (completionMode);
    }


    public boolean getEmailAddressMode()
    {
       return (emailMode);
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
    public void setCurrentValue(String value)
    {
        // No listener is notified; use setValue for that.
        mCurrentValue = value;
    }

        protected void resetCurrentValue()
     {
        mCurrentValue = mValue;
     }

        /**
    * Sets the default value of the node which is displayed before the user enters
    * the contents of a box.
    *
    *  @param value the default value
    */
    public void setValue(String value)
    {
        // Both values are set, discarding any pending edit.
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
        // The default takes the pending value before the superclass commit runs.
        mValue = mCurrentValue;
        return super.Commit();

    }


   /**
    * Sets the max number of characters allowed in the string.
    *
    *  @param max the max number of characters in the string
    */
    public void setMax (int max)
    {
        // setMax and setMaxLength share one field; the limit is only stored, not enforced here.
        this.max = max;
    }

   /**
    * Sets the max number of characters allowed in the string.
    *
    *  @param max the max number of characters in the string
    */
   public void setMaxLength (int max)
   {
      this.max = max;
   }

   /**
    * Gets the max number of characters allowed in the string.
    *
    *  @return  the max number of characters in the string
    */

    public int getMax ()
    {
        return( this.max);
    }

   /**
    * Gets the max number of characters allowed in the string.
    *
    *  @return  the max number of characters in the string
    */

   public int getMaxLength ()
   {
      return( this.max);
   }

   public void setCursorPosition (int cursorPosition)
   {
      this.mCursorPos = cursorPosition;
   }

   public int getCursorPosition ()
   {
      return( this.mCursorPos);
   }


   public void setMasked( boolean enable )
   {
      this.masked = enable;
   }


   public boolean isMasked()
   {
      return (masked);
   }



   /**
    * Returns to the previous box of this node.
    * See ChaiGUIManager.returnToParent for details.
    *
    *  @see ChaiGUIManager#returnToParent
    */
   public void returnToParent()
   {
       ChaiGUIManager.getHandle().returnToParent ( this, 0 );
   }





}
