package hp.laserjet.cgui;

/**
 * Where a title sits beside its icon.
 */
public enum Placement
{
    LEFT, RIGHT, ABOVE, BELOW
}
