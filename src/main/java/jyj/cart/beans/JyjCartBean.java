package jyj.cart.beans;

/**
 * 集运价购物车.
 */
public class JyjCartBean {
}
