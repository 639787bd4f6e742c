/*
 * Cherry moving at a fixed velocity that flags itself for destruction once it leaves the screen.
 */
package oblenia.iwanna.sample.object.stage;

	public class EnemyMoveCherry extends Cherry{

		public EnemyMoveCherry(int px, int py,int vx,int vy) {
			super(px, py);
			this.setVx(vx);
			this.setVy(vy);
		}
		@Override
		protected void behavior() {
			if( !this.inScreen() ){
				destroy = true;
			}
		}
		public	void overlapPlayer(){}
	}
