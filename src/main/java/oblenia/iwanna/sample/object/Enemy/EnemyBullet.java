/*
 * Enemy projectile that marks itself destroyed once it is off screen, but still moves and runs
 * behavior() during that same call.
 */
package oblenia.iwanna.sample.object.Enemy;

 public abstract class EnemyBullet extends Enemy{
	 
		protected boolean findPlayer = false;

		protected EnemyBullet(int px,int py,int sizex,int sizey , int hp,int power) {
			super(px,py,sizex,sizey,hp,power);
		}

		
		@Override
		public void move(){
			if(!inScreen())destroy = true;
			setFormer();
			xMove();
			yMove();
			behavior();
		}

		
}
