// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An element drawn by a DrawingPanel2D at (x, y), with the size (sizex, sizey).
 */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled;
  public Color color = Color.black, secondaryColor = Color.lightGray;

  public abstract void draw (DrawingPanel2D _panel, Graphics2D _g);
}
