// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The points (x, y) it was given, at most maxpoints (the oldest go). With norepeat, a point equal to
 * the last one is not added. A point added while connected is joined to the one before it.
 */
public class InteractiveTrace extends InteractiveElement {
  public int maxpoints;
  public boolean norepeat, connected;
  public final List<double[]> points = new ArrayList<>();

  public void addPoint (double _x, double _y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == _x && last[1] == _y) return;
    points.add(new double[] { _x, _y, connected ? 1 : 0 });
    while (maxpoints > 0 && points.size() > maxpoints) points.remove(0);
  }

  public void clear () { points.clear(); }

  public void draw (DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(color);
    for (int i = 0; i < points.size(); i++) {
      double[] point = points.get(i);
      int px = _panel.xPix(point[0]), py = _panel.yPix(point[1]);
      if (i > 0 && point[2] == 1) _g.drawLine(_panel.xPix(points.get(i - 1)[0]), _panel.yPix(points.get(i - 1)[1]), px, py);
      else _g.fillRect(px - 1, py - 1, 3, 3);
    }
  }
}
