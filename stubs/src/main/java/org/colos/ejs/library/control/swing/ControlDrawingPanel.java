// Stand-in for the EJS runtime library (org.colos.ejs.library.control.swing): a drawing panel that takes the keyboard and the mouse.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawing2d.ControlImageSet2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A key press sets keyPressed to the key's code and runs keyAction. A mouse press on a member of
 * a set whose position is enabled drags it; a press elsewhere runs pressaction.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlElement> children = new ArrayList<ControlElement>();
  private ControlImageSet2D dragged = null;
  private int draggedIndex = -1;

  public ControlDrawingPanel() {
    panel.addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent event) {
        changed("keyPressed", event.getKeyCode());
        fire("keyAction");
      }
    });
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        panel.requestFocusInWindow();
        double x = panel.toWorldX(event.getX()), y = panel.toWorldY(event.getY());
        for (int i=children.size()-1; i>=0 && dragged==null; i--) {
          if (!(children.get(i) instanceof ControlImageSet2D set)) continue;
          draggedIndex = set.indexAt(x, y);
          if (draggedIndex>=0) dragged = set;
        }
        if (dragged==null) fire("pressaction");
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged!=null) dragged.moveTo(draggedIndex, panel.toWorldX(event.getX()), panel.toWorldY(event.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) {
    children.add(child);
    panel.addElement((Element) child.getObject());
  }

  @Override
  protected void refresh() { panel.repaint(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX" : panel.minimumX = toDouble(value); break;
      case "maximumX" : panel.maximumX = toDouble(value); break;
      case "minimumY" : panel.minimumY = toDouble(value); break;
      case "maximumY" : panel.maximumY = toDouble(value); break;
      case "square" : panel.square = toBoolean(value); break;
      default : break; // the axes are never autoscaled here; keyPressed is only written
    }
  }
}
