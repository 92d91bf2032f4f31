// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line from (x, y) to (x + sizex, y + sizey) with a head at its end; the style BOX has no head.
 */
public class InteractiveArrow extends InteractiveElement {
  public String style = "ARROW";
  public double stroke = 1;

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    int x0 = _panel.xPix(x), y0 = _panel.yPix(y), x1 = _panel.xPix(x + sizex), y1 = _panel.yPix(y + sizey);
    _g.setColor(color);
    _g.setStroke(new BasicStroke((float) stroke));
    _g.drawLine(x0, y0, x1, y1);
    if ("BOX".equals(style) || (x0 == x1 && y0 == y1)) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    for (double side : new double[] { -0.5, 0.5 }) {
      _g.drawLine(x1, y1, x1 - (int) Math.round(10 * Math.cos(angle + side)), y1 - (int) Math.round(10 * Math.sin(angle + side)));
    }
  }
}
