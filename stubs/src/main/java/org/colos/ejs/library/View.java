// Stand-in for the EJS runtime library (org.colos.ejs.library): what the simulation asks of a view.
package org.colos.ejs.library;

public interface View {
  /** The Swing component of the named element */
  java.awt.Component getComponent(String name);
  /** Copies the model's values into the view */
  void propagateValues();
  /** Copies one variable changed in the view into the model */
  void read(String variable);
  /** Restores the elements' constant properties */
  void reset();
  /** Propagates the model's values and repaints */
  void update();
}
