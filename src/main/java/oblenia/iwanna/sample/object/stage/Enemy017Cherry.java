/*
 * Stationary cherry: no behaviour, movement or overlap reaction beyond what Cherry provides.
 */
package oblenia.iwanna.sample.object.stage;

	public class Enemy017Cherry extends Cherry{

		public Enemy017Cherry(int px, int py) {
			super(px, py);
		}
		@Override
		protected void behavior() {
		}
		@Override
		public void move() {}
		public	void overlapPlayer(){}
	}
