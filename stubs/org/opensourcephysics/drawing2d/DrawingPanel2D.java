// A small replacement of the outside library org.opensourcephysics, written for this project.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * Draws its visible elements in the world from (minimumX, minimumY) to (maximumX, maximumY), with
 * equal scales on both axes when square. A press on an enabled particle drags it.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  public final List<InteractiveElement> drawables = new ArrayList<>();
  protected int margin = 10;
  private double scaleX, scaleY, originX, originY;
  private InteractiveParticle held;

  public DrawingPanel2D () {
    setBackground(Color.white);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed (MouseEvent _event) {
        for (int i = drawables.size() - 1; i >= 0 && held == null; i--) {
          InteractiveElement element = drawables.get(i);
          if (element.visible && element instanceof InteractiveParticle
            && ((InteractiveParticle) element).contains(worldX(_event.getX()), worldY(_event.getY()))) held = (InteractiveParticle) element;
        }
      }
      public void mouseDragged (MouseEvent _event) {
        if (held == null) return;
        held.x = worldX(_event.getX());
        held.y = worldY(_event.getY());
        held.onDrag.run();
      }
      public void mouseReleased (MouseEvent _event) {
        if (held == null) return;
        held.onRelease.run();
        held = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /**
   * The scales and origin in pixels, from the panel's size now.
   */
  private void scale () {
    double width = getWidth() - 2 * margin, height = getHeight() - 2 * margin;
    scaleX = width / (maximumX - minimumX);
    scaleY = height / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = margin + (width - scaleX * (maximumX - minimumX)) / 2;
    originY = margin + (height - scaleY * (maximumY - minimumY)) / 2;
  }

  public int xPix (double _x) {
    scale();
    return (int) Math.round(originX + (_x - minimumX) * scaleX);
  }

  public int yPix (double _y) {
    scale();
    return (int) Math.round(originY + (maximumY - _y) * scaleY);
  }

  private double worldX (int _pixel) {
    scale();
    return minimumX + (_pixel - originX) / scaleX;
  }

  private double worldY (int _pixel) {
    scale();
    return maximumY - (_pixel - originY) / scaleY;
  }

  protected void paintComponent (Graphics _g) {
    super.paintComponent(_g);
    for (InteractiveElement element : drawables) {
      if (!element.visible) continue;
      Graphics2D g = (Graphics2D) _g.create();
      element.draw(this, g);
      g.dispose();
    }
  }
}
