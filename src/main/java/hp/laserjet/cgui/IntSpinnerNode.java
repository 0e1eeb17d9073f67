package hp.laserjet.cgui;

/**
 * A SpinnerNode specialized for using integer ranges.
 * Values are clamped to the min and max of the range.
 *
 * @see SpinnerNode
 */
public class IntSpinnerNode extends SpinnerNode
{
    /**
     * minRange and maxRange bound every clamp in this class, so set them through setRange before
     * assigning any value.
     */
    private int minRange;
        private int maxRange;
        private int mDefaultValue;
        private int mCurrentValue;
        private int smallJog;
        private int largeJog;
        /**
         * keyPressed makes the next getDisplayValue call return the pending current value instead
         * of the default; that call clears it again.
         */
        private boolean keyPressed;
        /**
         * spinning is set whenever a value is assigned from code, so the next typed digit starts a
         * new number instead of appending to the shown one.
         */
        private boolean spinning;

    /**
     * Constructs an IntSpinnerNode object.
     *
     *  @param name  The name of the object.
     *  @param id  The id of the object, must be unique within the form.
     */
    public IntSpinnerNode( String name, int id )
    {
        super( name, id, 19 );
                keyPressed = false;
                spinning = false;
                setVolatile( true );
    }


    /** Commit
     *
     * Commits the value to the layout device
     */
    protected int Commit()
    {
                // Copies the pending value into the default through setValue, which clamps it,
                // notifies listeners and sets spinning, before the superclass commit runs.
                setValue( getCurrentValue() );
        return super.Commit();
    }


    /**
     * Sets the minimum and maximum values of the range and sets the minimum as default value and current value.
     *
         * @param min
         * @param max
     */
    public void setRange( int min, int max )
    {
                // Both setValue and setCurrentValue clamp against these fields, so the range must
                // be in place before either is called.
                minRange = min;
                maxRange = max;
                
                // Default and current both start at min; setValue also notifies listeners.
                setValue(min);
                setCurrentValue(min);
    }

    /**
     * Returns the minimum value in the range.
     *
     * @return the minimum value in the range
     */
    public int getMin()
    {
        return minRange;
    }

    /**
     * Returns the maximum value in the range.
     *
     * @return the maximum value in the range
     */
    public int getMax()
    {
        return maxRange;
    }

    /**
     * Sets the default value of the IntSpinnerNode
         *
     *  @param value the default value
     */
    public void setValue(int value)
    {
                spinning = true;
                
                // Clamp into the range, e.g. with range 0..99, 150 is stored as 99 and -3 as 0.
                if( value < minRange )
                {
                   mDefaultValue = minRange;
                }
                else if( value > maxRange )
                {
                   mDefaultValue = maxRange;
                }
                else
                {
                   mDefaultValue = value;
                }
                
                // Assigning a default discards any uncommitted current value.
                mCurrentValue = mDefaultValue;
                        
                super.valueUpdated();

                if( mChaiGUIListener != null )
                {
                   mChaiGUIListener.onValueUpdated( this );
                }
    }

    /**
     * Sets the current value of the IntSpinnerNode
         *
     *  @param value the current value
     */
    public void setCurrentValue(int value)
    {
                // Clamps like setValue, but neither touches the default nor notifies listeners.
                spinning = true;
                
                if( value < minRange )
                {
                   mCurrentValue = minRange;
                }
                else if( value > maxRange )
                {
                   mCurrentValue = maxRange;
                }
                else
                {
                   mCurrentValue = value;
                }
    }


    /**
     * Gets the current value of the IntSpinnerNode
         *
     *  @return the current value
     */
    public int getCurrentValue()
    {
                return mCurrentValue;
    }
    
    protected void resetCurrentValue()
        {
         // Drops uncommitted edits and goes back to the last committed default.
         mCurrentValue = mDefaultValue;
        }

    /**
     * Gets the default value of the IntSpinnerNode
         *
     *  @return the default value
     */
    public int getValue()
    {
                return mDefaultValue;
    }


    /**
     * Sets the small and large jog increment.
     *
     * @param smallJog Small increment.
     * @param largeJog Large increment.
     */
    public void setJogs( int smallJog, int largeJog )
    {
                this.smallJog = smallJog;
                this.largeJog = largeJog;
    }


    /** Returns the small jog.
     *
     * @return small jog.
     */
    public int getSmallJog()
    {
        return smallJog;
    }
        
        public int getLargeJog()
        {
                return largeJog;
        }


    /**
     * Increments the current value by one.
     * If the current value is already at the Max value of the range, it
     * wraps to the minimum value.
     *
         * @return the new current value
     */
    protected int nextValue()
    {
                // Wraps around; the >= test also sends a value above max back to min. With range
                // 0..9, 9 becomes 0.
                if( mCurrentValue >= maxRange )
                {
                    mCurrentValue = minRange;
                }
                else
                {
                   mCurrentValue++;
                }

                super.valueUpdated();

                if( mChaiGUIListener != null )
                {
                   mChaiGUIListener.onValueUpdated( this );
                }

                return mCurrentValue;
    }


    /**
     * Decrements the current value by one.
     * If the current value is already at the Min value of the range, it
     * wraps to the maximum value.
         *
     * @return the new current value
     */
    protected int prevValue()
    {
                // Mirror of nextValue: with range 0..9, 0 becomes 9.
                if( mCurrentValue <= minRange )
                {
                    mCurrentValue = maxRange;
                }
                else
                {
                   mCurrentValue--;
                }

                super.valueUpdated();

                if( mChaiGUIListener != null )
                {
                   mChaiGUIListener.onValueUpdated( this );
                }

                return mCurrentValue;
    }
        
        /**
          * Handles user actions which modify the value (keypress events).
          * Digit keys append a digit, the sign key negates the value and
          * key 132 resets it to the minimum; other keys are ignored.
          */
         private void handleKeyPress(int key)
         {
             Events.resetTimer();
             Events.startInvalidateFolding();
                         
             // Without an OK button, edits go straight to the default and the current value; with
             // one, they stay in the current value until confirmed. The parent must be a WindowNode
             // or the cast throws.
             int current = mDefaultValue;
             long newValue;
             boolean hasOkay = ((WindowNode)mParent).hasOkay();
                         
             if(hasOkay)
             {
                 current = mCurrentValue;
             }
             
             // A value sitting at max is treated as 0 so typing starts over, e.g. with max 99, the
             // value 99 followed by digit 5 gives 5.
             if(current == maxRange)
             {
                 current = 0;
             }
                     
                     switch(key)
                     {
                         case 170: // sign toggle
                             // Negation is only applied when the range allows negatives; otherwise
                             // the value is unchanged.
                             if(minRange < 0)
                             {
                                 newValue = -1*current;
                             }
                             else
                             {
                                 newValue = current;
                             }
                             break;
                                 
                         case 132: 
                             newValue = minRange;
                             break;
                                 
                         default: 
                             // keys 176..185 are the digits 0..9
                             if(key >= 176 && key <= 185)
                             {
                                 int val= key-176;

                                 // The first digit after a programmatic set or an arrow step
                                 // replaces the value rather than appending to it.
                                 if ( spinning ) 
                                 {
                                    spinning = false;
                                    current = 0;
                                 }
                                 
                                 // Negative values grow away from zero: -1 followed by digit 2
                                 // gives -12.
                                 if(current < 0)
                                 {
                                    // 10L keeps the product in long so it cannot overflow int
                                    // before the max check.
                                    newValue = 10L*current-val;
                                 }
                                 else
                                 {
                                    newValue = 10L*current+val;
                                 }
                                                     
                                 // Too large: start over with just this digit, e.g. with max 50, 4
                                 // then 7 gives 47, then 9 gives 9 because 479 > 50.
                                 if(newValue > maxRange)
                                 {
                                    newValue = val;
                                 }	
                             }
                             else
                             {
                         // Must pair with the startInvalidateFolding above, even on this early
                         // return.
                         Events.stopInvalidateFolding();
                                            return;
             }                         
                             break;
                     }
             
             // Negative values only move further from zero as digits are added, so one below min
             // is clamped to min, e.g. with min -20, -9 followed by digit 5 gives -20.
             if(newValue < 0 && newValue < minRange)
             {
                 newValue = minRange;
             }
             
             if(hasOkay)
             {
                 // Marks the pending value for the next display refresh.
                 keyPressed = true;
                 mCurrentValue = (int) newValue;
             }
             else
             {
                 this.mDefaultValue = (int) newValue;
                 mCurrentValue = mDefaultValue;
             }

             super.valueUpdated();

             if( mChaiGUIListener != null )
             {
                mChaiGUIListener.onValueUpdated( this );
             }

             setDirty(true);
             invalidate();
         Events.stopInvalidateFolding();
    }
        
        /**
         * One-shot: only the first call after a key press returns the pending current value; later
         * calls return the default.
         */
        int getDisplayValue() 
    {
            if 
            (  keyPressed  ) 
            {
            keyPressed = false;
            return mCurrentValue;
            } 
            else 
            {
             return mDefaultValue;
        }
    }

}
