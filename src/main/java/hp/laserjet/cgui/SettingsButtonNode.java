package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A SettingsButtonNode object is a WindowNode with a single PanelNode child
 * that serves as the form of the window (what is displayed).
 *
 */
public class SettingsButtonNode extends WindowNode
{
    /**
     * Holds only children accepted by addChild; the value accessors cast the first one to
     * PanelNode.
     */
    private Vector mChildren;
    private Image btnNormalImage;
    private Image btnPressedImage;
    private Image btnDisabledImage;
    private int max;
    private boolean masked;

    /**
     * Constructs a SettingsButtonNode object.
     *
     *  @param name  The name of the object.
     *  @param id The id of the object, must be unique within the form.
     */
    public SettingsButtonNode( String name, int id, GUID nameID )
    {
        super( name, nameID, id, 24 );
               mChildren = new Vector();
    }

    /**
     * Constructs a SettingsButtonNode object.
     *
     *  @param name  The name of the object.
     *  @param id The id of the object, must be unique within the form.
     */
    public SettingsButtonNode( String name, int id )
    {
        super( name, id, 24 );
               mChildren = new Vector();
    }

    /**
    * This function adds the input node to the tree.
    * This node must be a PanelNode.
    *
    * @param child The PanelNode object to add to the form of the SettingsButtonNode
    * @see BaseNode#addChild
    */
    public void addChild( BaseNode child )
    {
       // Only type 23 children are accepted; any other is reported on standard error and dropped
       // without an exception.
       if( child.getType() == 23 )
       {
          mChildren.addElement( child );
          // The child already points to this node when the manager is called.
          child.mParent = this;

          ChaiGUIManager.getHandle().addChild( this, child );
       }
       else
       {
          System.err.println( "Illegal addchild request for SettingsButtonNode" );
       }
    }

    /**
     * Removes the input node from the tree.
     *
     * @param child the node to remove.
     * @see BaseNode#removeChild
     */
    public  void  removeChild(BaseNode child)
    {
           // Membership is not checked; an absent child still has its parent cleared, and the
           // manager is still called.
           setDirty( true );

           mChildren.removeElement( child );
           child.mParent = null;

           ChaiGUIManager.getHandle().removeChild( this, child );
    }

    protected void updateChildren()
    {
       if( mChaiGUIListener != null )
       {
          mChaiGUIListener.onUpdateChildren( this );
       }
    }

    /**
     * Destroys the node and all its children nodes descendants.
     */
    public  void  destroy()
    {
        // Loops on size because removeChild shrinks the vector; each child is detached before it
        // is destroyed.
        while( mChildren.size() > 0)
        {
            BaseNode node = (BaseNode) mChildren.firstElement();
            removeChild( node );
            node.destroy();
        }

        super.destroy();
    }

    protected Vector getChildren()
    {
       // Returns the live vector, not a copy; changes to it affect this node.
       return (mChildren);
    }

    /**
    * Gets an enumeration containing the children nodes of this node.
    *
    *  @return An enumeration containing the children nodes of this node.
    * @see BaseNode#getChildrenEnum
    */
    public Enumeration getChildrenEnum()
    {
        return (mChildren.elements());
    }




    /**
     * Sets the images of the button.
     *
     * @param btnNormalImage Normal image.
     * @param btnPressedImage Highlighted image.
     * @param btnDisabledImage Disabled image
     * @see Image
     */
    public void setButton (Image btnNormalImage, Image btnPressedImage, Image btnDisabledImage)
    {
        this.btnNormalImage = btnNormalImage;
                this.btnPressedImage = btnPressedImage;
                this.btnDisabledImage = btnDisabledImage;
    }


    /**
    *  Gets the normal image of the icon.
    *
    *  @return The normal image of the icon.
    * @see Image
    */
    protected Image getNormalImage ()
    {
        return btnNormalImage;
    }

    /**
    *  Gets the pressed image of the icon.
    *
    *  @return The pressed image of the icon.
    * @see Image
    */
    protected Image getPressedImage ()
    {
        return btnPressedImage;
    }

    /**
    *  Gets the disabled image of the icon.
    *
    *  @return The the disabled image of the icon.
    * @see Image
    */
    protected Image getDisabledImage ()
    {
        return btnDisabledImage;
    }


    /** getValue
     *
     * Returns the value of the first child panel.
     * @see BaseNode#getValue
     *
     * @return the value of the first child, or an empty string if there is none
     */
    public String getValue( )
    {

       // With no child, the value is an empty string.
       if( mChildren.size() > 0)
       {
          return (((PanelNode)mChildren.firstElement()).getValue());
       }
       else
       {
          return("");
       }

    }


        /**
         * Inquires the current value of the node
         *
         *  @return the current value in a string
         */
    public String getCurrentValue()
    {

       if( mChildren.size() > 0)
       {
          return (((PanelNode)mChildren.firstElement()).getCurrentValue());
       }
       else
       {
          return("");
       }

    }


    /** setCurrentValue
     *
     * @see BaseNode#setCurrentValue
     * Sets the current value of the first child panel.
     *
     *  @param value the current value.
     *
     */
    public void setCurrentValue(String value)
    {

       // Has no effect when there is no child.
       if( mChildren.size() > 0)
       {
          ((PanelNode)mChildren.firstElement()).setCurrentValue( value);
       }

    }



    /** setValue
     * Sets the value of the first child panel.
     *
     *  @param value the default value.
     */
    public void setValue(String value)
    {
       if( mChildren.size() > 0)
       {
          ((PanelNode)mChildren.firstElement()).setValue( value);

          // Listeners are notified only when a child took the value.
          if( mChaiGUIListener != null )
          {
                 mChaiGUIListener.onValueUpdated( this );
          }
       }

    }


    /** Commit
     *
     * Commits the value to the layout device
     */
    protected int Commit()
    {
        Vector children;
        int size;

        children = getChildren();

        size = children.size();

        for( int i=0;i<size;i++)
        {
           BaseNode child;

           child = (BaseNode)children.elementAt(i);

           // Children of types 6, 12 and 22 are skipped; the child commit results are ignored and
           // 0 is returned.
           if( child.getType() != 6 && child.getType() != 12 && child.getType() != 22)              
           {
              child.Commit();
           }
        }

        return(0);
    }


    /**
     * Sets the max number of characters allowed in the string.
     *
     *  @param max the max number of characters in the string
     */
    public void setMax (int max)
    {
        // Only stored here; nothing in this class enforces it.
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


    public void setMasked( boolean enable )
    {
           this.masked = enable;
    }


    public boolean isMasked()
    {
           return (masked);
    }



}
