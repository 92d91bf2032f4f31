// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A zigzag of the given radius from (x, y) to (x + sizex, y + sizey).
 */
public class InteractiveSpring extends InteractiveElement {
  public double radius;

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    int turns = 16;
    double length = Math.max(Math.hypot(sizex, sizey), 1e-9), normalx = -sizey / length, normaly = sizex / length;
    int[] xs = new int[turns + 1], ys = new int[turns + 1];
    for (int i = 0; i <= turns; i++) {
      double side = (i == 0 || i == turns) ? 0 : (i % 2 == 0 ? -radius : radius);
      xs[i] = _panel.xPix(x + sizex * i / turns + normalx * side);
      ys[i] = _panel.yPix(y + sizey * i / turns + normaly * side);
    }
    _g.setColor(color);
    _g.drawPolyline(xs, ys, turns + 1);
  }
}
