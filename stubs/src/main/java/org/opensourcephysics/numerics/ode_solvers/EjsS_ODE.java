// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers): an ODE of an EJS model with its own solver.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE extends ODE {
  void initializeSolver();

  double step();

  double solverStep();

  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverType);
}
