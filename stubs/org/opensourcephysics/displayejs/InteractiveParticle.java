// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A rectangle, centred on (x, y), or hanging from it when elementposition is NORTH. When enabled,
 * a press inside it starts a drag.
 */
public class InteractiveParticle extends InteractiveElement {
  public String elementposition = "CENTERED";
  public Runnable onDrag, onRelease;

  private double top () { return "NORTH".equals(elementposition) ? y : y + sizey / 2; }

  public boolean contains (double _x, double _y) {
    return enabled && Math.abs(_x - x) <= sizex / 2 && _y <= top() && _y >= top() - sizey;
  }

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    int left = _panel.xPix(x - sizex / 2), top = _panel.yPix(top());
    int width = _panel.xPix(x + sizex / 2) - left, height = _panel.yPix(top() - sizey) - top;
    _g.setColor(secondaryColor);
    _g.fillRect(left, top, width, height);
    _g.setColor(color);
    _g.drawRect(left, top, width, height);
  }
}
