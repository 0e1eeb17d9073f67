package hp.laserjet.cgui;

/**
 * An icon of the control panel, made from the name of its file.
 */
public class Image
{
    private String mFileName;

    /**
     * Constructs an Image object.
     *
     *  @param fileName  The name of the image file.
     */
    public Image( String fileName )
    {
        mFileName = fileName;
    }
}
