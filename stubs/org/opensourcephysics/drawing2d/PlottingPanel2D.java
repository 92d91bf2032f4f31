// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A drawing panel with a frame, a title and a title for the x axis, that autoscales to the points
 * of its visible traces.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public boolean autoscaleX, autoscaleY;
  public String title = "", titleX = "";

  public PlottingPanel2D () { margin = 40; }

  protected void paintComponent (Graphics _g) {
    double left = Double.MAX_VALUE, right = -left, bottom = left, top = -left;
    for (InteractiveElement element : drawables) {
      if (!element.visible || !(element instanceof InteractiveTrace)) continue;
      for (double[] point : ((InteractiveTrace) element).points) {
        left = Math.min(left, point[0]);
        right = Math.max(right, point[0]);
        bottom = Math.min(bottom, point[1]);
        top = Math.max(top, point[1]);
      }
    }
    if (autoscaleX && left <= right) {
      minimumX = left - pad(left, right);
      maximumX = right + pad(left, right);
    }
    if (autoscaleY && bottom <= top) {
      minimumY = bottom - pad(bottom, top);
      maximumY = top + pad(bottom, top);
    }
    super.paintComponent(_g);
    int x0 = xPix(minimumX), y0 = yPix(maximumY), x1 = xPix(maximumX), y1 = yPix(minimumY);
    _g.setColor(Color.black);
    _g.drawRect(x0, y0, x1 - x0, y1 - y0);
    if (minimumY < 0 && maximumY > 0) _g.drawLine(x0, yPix(0), x1, yPix(0));
    _g.drawString(title, (x0 + x1 - _g.getFontMetrics().stringWidth(title)) / 2, y0 - 10);
    _g.drawString(titleX, (x0 + x1 - _g.getFontMetrics().stringWidth(titleX)) / 2, y1 + 30);
    _g.drawString(String.format("%.2f", minimumX), x0, y1 + 15);
    _g.drawString(String.format("%.2f", maximumX), x1 - 30, y1 + 15);
    _g.drawString(String.format("%.1f", maximumY), 2, y0 + 5);
    _g.drawString(String.format("%.1f", minimumY), 2, y1);
  }

  private static double pad (double _min, double _max) { return Math.max((_max - _min) / 20, 0.5); }
}
