package hp.laserjet.cgui;

import hp.laserjet.GUID;

/**
 * Numeric input whose stored values carry a prefix and suffix around the number; getValue and
 * getCurrentValue return them stripped, the String variants return them as stored.
 */
public class NumericBoxNode extends DataInputNode
{
   private int lowerLeftKey;
   private int lowerRightKey;
   private String prefix;
   private String suffix;
        private String mValue;
   private String mCurrentValue;
        private int mCursorPos;

   private int max;

        private boolean masked;
        
    private boolean allowHardKeyPress;

   /**
    * Constructs a NumericBoxNode object.
    *
    *  @param name  The name of the object.
    * @param id the id of the object.
    */
   public NumericBoxNode( String name, int id, GUID nameID )
   {
       super( name, nameID, id, 25 );

       prefix = "";
       suffix = "";
       // -1 means no cursor position; insertCharAtCursor then inserts at the front.
       mCursorPos = -1;
       setVolatile( true );

                allowHardKeyPress = true;

   }


   public NumericBoxNode (String name, int id)
   {
       super( name, id, 25 );
       prefix = "";
       suffix = "";
       mCursorPos = -1;
       setVolatile( true );
                   
                   allowHardKeyPress = true;
   }
   
   /**
    * Sets the settings of the NumericBoxNode.
    * The stored values are re-wrapped with the new prefix and suffix.
    *
    * @param lowerLeftKey lower left key code.
    * @param lowerRightKey lower right key code.
    * @param prefix
    * @param suffix
    */
   public void setNumericBox( int lowerLeftKey, int lowerRightKey, String prefix, String suffix )
   {
       String normalizedString, normalizedCurrentString;

       this.lowerLeftKey = lowerLeftKey;
       this.lowerRightKey = lowerRightKey;
       
       // Strip with the old prefix and suffix before they are replaced, or the old ones would not
       // be recognised. E.g. prefix "#" and value "#12" with new prefix "No." gives "No.12".
       normalizedString = normalizeStringValue( mValue);
       normalizedCurrentString = normalizeStringValue( mCurrentValue);

       // A null prefix or suffix is stored as an empty string, which normalizeStringValue skips.
       if( prefix == null )
       {
           this.prefix = "";
       }
       else
       {
           this.prefix = prefix;
       }
   
       if( suffix == null )
       {
           this.suffix = "";
       }
       else
       {
           this.suffix = suffix;
       }

       // Values never set stay null rather than becoming just the affixes.
       if( normalizedString != null)
       {
           mValue = this.prefix+normalizedString+this.suffix;
       }

       if( normalizedCurrentString != null)
       {
           mCurrentValue = this.prefix+normalizedCurrentString+this.suffix;
       }

    }


   /**
    * Returns the left key.
    *
    *  @return the left key code that was set in setNumericBox
    */
   public int getLowerLeftKey()
   {
       return (lowerLeftKey);
   }

   /**
    * Returns the right key.
    *
    *  @return the right key code that was set in setNumericBox
    */
   public int getLowerRightKey()
   {
       return (lowerRightKey);
   }

   

   /**
    * Gets the prefix.
    *
    *  @return the prefix
    */
   public String getPrefix()
   {
       return (prefix);
   }


   /**
    * Gets the suffix.
    *
    *  @return the suffix
    */
   public String getSuffix()
   {
       return (suffix);
   }


   /**
    * Gets the default value.
    * The prefix and the suffix are removed if present.
    *
    *  @return the default value
    */
   public String getValue()
   {

// strip the prefix+suffix from the value string

                return (normalizeStringValue( mValue ));
   }

   /**
    * Gets the default value.
    * The prefix and the suffix are retained if present.
    *
    *  @return the default value
    */
   public String getStringValue()
   {
           return (mValue);
   }



   /**
    * Gets the normalized current value.
    * The prefix and the suffix are removed if present.
    *
    *  @return the current value
    */
   public String getCurrentValue()
   {
// strip the prefix+suffix from the value string

      return (normalizeStringValue( mCurrentValue ));
   }

   /**
    * Gets the current value.
    * The prefix and the suffix are retained if present.
    *
    *  @return the current value
    */
   public String getCurrentStringValue()
   {
           return (mCurrentValue);
   }
   

    public boolean isAllowHardKeyPress( )
        {
            return allowHardKeyPress;
        }

        public void setAllowHardKeyPress(boolean flag)
        {
            allowHardKeyPress = flag;
        }


   /**
    * Sets the current value.
    * The prefix and the suffix are added to the value string.
    *
    *  @param string to set as current value
    */
   public void setCurrentValue(String string)
   {
                // Expects the bare number; a null argument is concatenated as the text "null". No
                // listener is notified.
                mCurrentValue = prefix+string+suffix;
   }


   /**
    * Sets the current value as given.
    * The prefix and the suffix are not added.
    *
    *  @param string to set as current value
    */
   public void setCurrentStringValue(String string) 
   {
                        // The caller must supply prefix and suffix itself.
                        mCurrentValue = string;
   }


        protected void resetCurrentValue()
     {
        mCurrentValue = mValue;
     }
   /**
    * Sets the default value.
    * The prefix and the suffix are added to the value string.
    *
    *  @param string to set as default value
    */
   public void setValue(String string)
   {
        // Default and current are both set, so any pending edit is discarded.
        mValue = mCurrentValue = prefix+string+suffix;

                super.valueUpdated();

                if( mChaiGUIListener != null )
                {
                   mChaiGUIListener.onValueUpdated( this );
                }

   }


   /**
    * Sets the default value as given.
    * The prefix and the suffix are not added.
    *
    *  @param string to set as default value
    */
   public void setStringValue(String string) 
   {
           mValue = mCurrentValue = string;

                super.valueUpdated();

                if( mChaiGUIListener != null )
                {
                   mChaiGUIListener.onValueUpdated( this );
                }
   }



   /**
    * Commits the node to layout.
    * The default value is set to the current value.
    *
    * @return the result of the superclass commit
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
   public void setMaxLength (int max)
   {
      // Only stored here; nothing in this class enforces it.
      this.max = max;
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



       /* find and remove prefix and suffix from input string */

       public String normalizeStringValue( String inputString)
       {
           String normalizedString;

           // Each affix is removed only where present: with prefix "#" and suffix "%", both "#40%"
           // and "40%" give "40". Null stays null.
           if( inputString != null)
           {
               normalizedString = inputString;

               /* strip prefix */

               if (prefix.length() > 0 && normalizedString.startsWith (prefix) == true) 
               {
                   normalizedString = normalizedString.substring(prefix.length());
               }

               /* strip suffix */

               if (suffix.length() > 0 && normalizedString.endsWith (suffix)==true) 
               {
                   normalizedString = normalizedString.substring(0, normalizedString.length() - suffix.length());
               }

           }
           else
           {
               normalizedString = null;
           }

           return(normalizedString);

       }


    protected int ValidateInputString(String string)
    {

        String normalizedString;

       /* find and remove prefix and suffix from input string */

        normalizedString = normalizeStringValue( string);

               // The superclass validates the bare number, without prefix or suffix.
               return(super.ValidateInputString( normalizedString));

    }


    /**
     * Return to the parent of this node.
     * See ChaiGUIManager.returnToParent for details.
     *
     *  @see ChaiGUIManager#returnToParent
     */
    public void returnToParent()
    {
        ChaiGUIManager.getHandle().returnToParent ( this, 0 );
      }


    public String insertCharAtCursor(char insChar)
    {
       // Returns the edited text without storing it; the result lacks prefix and suffix.
       String currentValue;
		   
       currentValue = getCurrentValue();
       
       if (currentValue == null)
       {
          currentValue = "";
       }

       if (mCursorPos < 0)
       {
          return (insChar + currentValue);
       }
        
       // A cursor past the end is clamped and the clamped position kept, e.g. "12" with cursor 5
       // becomes cursor 2, and inserting '3' gives "123".
       if (currentValue.length() < mCursorPos)
       {
          mCursorPos = currentValue.length();					   
       }
		   
       // E.g. "123" with cursor 1 and '9' gives "1923".
       return (currentValue.substring(0, mCursorPos) + insChar + currentValue.substring(mCursorPos));    		
   }

                   
}
