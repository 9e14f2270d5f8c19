// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the classical fourth-order Runge-Kutta scheme.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

public class RK4 extends CommonsMathRK {
  @Override
  protected FirstOrderIntegrator integrator(double h) { return new ClassicalRungeKuttaIntegrator(h); }
}
