/*
 * Stand-in for the payment provider, an outside billing service that is not rebuilt here. It
 * takes a payment and answers unpaid; only a test's own call to setPays(true) makes it pay.
 */
package payprovider;

public class PayProvider {

	static boolean pays;
	/** The method of the last payment asked for, or -1 before any. */
	public static int lastMethod = -1;

	public static void setPays(boolean paying) {
		pays = paying;
	}

	/** Returns whether the goods were paid. */
	public static boolean pay(int method, float price, String goods) {
		lastMethod = method;
		System.out.println("payment provider: " + goods + ", " + price + " by method " + method
				+ (pays ? ": paid" : ": unpaid"));
		return pays;
	}
}
