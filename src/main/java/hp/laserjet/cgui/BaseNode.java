package hp.laserjet.cgui;

import hp.laserjet.GUID;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Base of every node: one element of a screen of the control panel, with its children, its flags
 * and its place on the screen. The panel draws a node through ChaiGUIManager.
 */
public abstract class BaseNode
{
    private String mName;
    private GUID mNameID;
    private int mId;
    private int mType;
    private Vector mChildren;
    private boolean mDirty;
    private boolean mVolatile;
    private int mX;
    private int mY;
    private int mWidth;
    private int mHeight;

    /**
     * The node this node is a child of, or null.
     */
    protected BaseNode mParent;
    protected ChaiGUIListener mChaiGUIListener;

    /**
     * Constructs a BaseNode object.
     *
     *  @param name  The name of the object.
     *  @param id  The id of the object, must be unique within the form.
     *  @param type  The type of the node.
     */
    public BaseNode( String name, int id, int type )
    {
        this( name, null, id, type );
    }

    /**
     * Constructs a BaseNode object.
     *
     *  @param name  The name of the object.
     *  @param nameID  The id of the name.
     *  @param id  The id of the object, must be unique within the form.
     *  @param type  The type of the node.
     */
    public BaseNode( String name, GUID nameID, int id, int type )
    {
        mName = name;
        mNameID = nameID;
        mId = id;
        mType = type;
        mChildren = new Vector();
    }

    public String getName()
    {
        return (mName);
    }

    public int getType()
    {
        return (mType);
    }

    /**
     * Hands in the listener that hears of this node's changes.
     *
     *  @param listener the listener, or null for none
     */
    public void setChaiGUIListener( ChaiGUIListener listener )
    {
        mChaiGUIListener = listener;
    }

    /**
     * Adds the input node to the tree, as a child of this node.
     *
     * @param child the node to add.
     */
    public void addChild( BaseNode child )
    {
        mChildren.addElement( child );
        child.mParent = this;

        ChaiGUIManager.getHandle().addChild( this, child );
    }

    /**
     * Removes the input node from the tree.
     *
     * @param child the node to remove.
     */
    public void removeChild( BaseNode child )
    {
        setDirty( true );

        mChildren.removeElement( child );
        child.mParent = null;

        ChaiGUIManager.getHandle().removeChild( this, child );
    }

    /**
     * Gets an enumeration containing the children nodes of this node.
     *
     *  @return An enumeration containing the children nodes of this node.
     */
    public Enumeration getChildrenEnum()
    {
        return (mChildren.elements());
    }

    protected Vector getChildren()
    {
        return (mChildren);
    }

    protected void updateChildren()
    {
        if( mChaiGUIListener != null )
        {
           mChaiGUIListener.onUpdateChildren( this );
        }
    }

    /**
     * Destroys the node and all its children nodes descendants, and takes it out of its parent.
     */
    public void destroy()
    {
        while( mChildren.size() > 0 )
        {
            BaseNode node = (BaseNode) mChildren.firstElement();
            removeChild( node );
            node.destroy();
        }

        if( mParent != null )
        {
            mParent.removeChild( this );
        }
    }

    /**
     * Commits the node to the layout device.
     *
     * @return 0
     */
    protected int Commit()
    {
        setDirty( false );
        return (0);
    }

    /**
     * Marks the node changed and has the panel draw it again.
     */
    protected void valueUpdated()
    {
        setDirty( true );
        invalidate();
    }

    public void setDirty( boolean dirty )
    {
        mDirty = dirty;
    }

    public void setVolatile( boolean enable )
    {
        mVolatile = enable;
    }

    /**
     * Has the panel draw the node again; between Events.startInvalidateFolding and the outermost
     * Events.stopInvalidateFolding the node is drawn once, at that stop.
     */
    public void invalidate()
    {
        if( !Events.fold( this ) )
        {
            ChaiGUIManager.getHandle().redraw( this );
        }
    }

    public void setPosition( int x, int y )
    {
        mX = x;
        mY = y;
    }

    public void setSize( int width, int height )
    {
        mWidth = width;
        mHeight = height;
    }

    public int getX()
    {
        return (mX);
    }

    public int getY()
    {
        return (mY);
    }

    public int getWidth()
    {
        return (mWidth);
    }

    public int getHeight()
    {
        return (mHeight);
    }
}
