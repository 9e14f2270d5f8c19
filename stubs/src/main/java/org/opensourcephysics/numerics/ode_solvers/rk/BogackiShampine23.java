// Stand-in for the Open Source Physics library (org.opensourcephysics.numerics.ode_solvers.rk): the Bogacki-Shampine scheme, its third-order solution.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class BogackiShampine23 extends ExplicitRK {
  public BogackiShampine23() {
    super(new double[][] { {}, {1.0/2}, {0, 3.0/4} }, new double[] { 2.0/9, 1.0/3, 4.0/9 });
  }
}
