package oblenia.iwanna.sample.object;

import java.util.ArrayList;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import oblenia.iwanna.sample.activity.MainActivity;
import oblenia.iwanna.sample.object.block.Block;

/**
 * 全オブジェクトの基本
 * A sizex x sizey box at (px, py) with its speeds, and its collision against the map and the
 * blocks registered for this frame. Edges are inclusive pixels.
 */
public abstract class ActiveObject {

	private static final int TILE = 32;
	private static final int WINDOW_X = 800, WINDOW_Y = 480;
	/**
	 * A full jump of 13.2 rises about 104 pixels, a little over three tiles. Falling stays under
	 * the tile size, so nothing passes through a tile in one frame.
	 */
	private static final float GRAVITY = 0.9f;
	private static final float MAX_FALL = 9;
	private static final int NONE = Integer.MIN_VALUE;

	// Positions are kept as floats so fractional speeds add up; the getters give whole pixels.
	private float px, py;
	private float formerX, formerY;
	private int sizex, sizey;

	protected float vx, vy;
	/** Carry from the block underfoot, added to each move. */
	protected float mx, my;

	protected Bitmap bmp;
	protected Rect rect;
	protected Rect animeRect;
	/** Collide with the rectangle drawn last instead of the hitbox. */
	protected boolean animeCollision = false;
	/** Ignore blocks and collide with the map only. */
	protected boolean through = false;

	/** Blocks registered since the last move. */
	protected ArrayList<Block> collisionObject = new ArrayList<Block>();

	private final Rect box = new Rect();

	protected ActiveObject(int px, int py, int sizex, int sizey) {
		this.px = px;
		this.py = py;
		this.sizex = sizex;
		this.sizey = sizey;
		setFormer();
	}

	public abstract void move();

	public abstract void draw(Canvas canvas, Paint paint, int scrollX, int scrollY);

	public void drawCollision(Canvas canvas, Paint paint, int scrollX, int scrollY) {
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(getLeft() - scrollX, getTop() - scrollY, getRight() + 1 - scrollX,
				getButtom() + 1 - scrollY, paint);
		paint.setStyle(Paint.Style.FILL);
	}

	// ////////// 位置 ///////////

	public int getPx() {
		return (int) Math.floor(px);
	}

	public int getPy() {
		return (int) Math.floor(py);
	}

	public void setPx(int px) {
		this.px = px;
	}

	public void setPy(int py) {
		this.py = py;
	}

	/** Stores the position that getFormerX/Y and the push-outs compare with. */
	public void setFormer() {
		formerX = px;
		formerY = py;
	}

	public int getFormerX() {
		return (int) Math.floor(formerX);
	}

	public int getFormerY() {
		return (int) Math.floor(formerY);
	}

	public int getFormerButtom() {
		return getFormerY() + sizey - 1;
	}

	public int getLeft() {
		return getPx();
	}

	public int getTop() {
		return getPy();
	}

	public int getRight() {
		return getPx() + sizex - 1;
	}

	public int getButtom() {
		return getPy() + sizey - 1;
	}

	public int getCenterX() {
		return getPx() + sizex / 2;
	}

	public int getCenterY() {
		return getPy() + sizey / 2;
	}

	public int getCenterXLine() {
		return getCenterX() / TILE;
	}

	public int getCenterYLine() {
		return getCenterY() / TILE;
	}

	public int getLeftLine() {
		return getLeft() / TILE;
	}

	public int getRightLine() {
		return getRight() / TILE;
	}

	// ////////// 速度 ///////////

	public int getVx() {
		return (int) vx;
	}

	public int getVy() {
		return (int) vy;
	}

	public void setVx(int vx) {
		this.vx = vx;
	}

	public void setVy(int vy) {
		this.vy = vy;
	}

	protected void xMove() {
		px += vx + mx;
	}

	protected void yMove() {
		py += vy + my;
	}

	protected void gravity() {
		vy += GRAVITY;
		if (vy > MAX_FALL) {
			vy = MAX_FALL;
		}
	}

	// ////////// 当たり判定 ///////////

	/**
	 * Registers b for the next move, unless b is this object or this object passes through
	 * blocks.
	 */
	public void collisionBlock(Block b) {
		if (b != this && !through) {
			collisionObject.add(b);
		}
	}

	public void clearBlock() {
		collisionObject.clear();
	}

	// Each side counts what touches it or overlaps its edge line.
	public boolean collisionLeft() {
		return solidIn(getLeft() - 1, getTop(), getLeft(), getButtom(), false);
	}

	public boolean collisionRight() {
		return solidIn(getRight(), getTop(), getRight() + 1, getButtom(), false);
	}

	public boolean collisionTop() {
		return solidIn(getLeft(), getTop() - 1, getRight(), getTop(), false);
	}

	public boolean collisionButtom() {
		return solidIn(getLeft(), getButtom(), getRight(), getButtom() + 1, true);
	}

	public boolean standOnGrand() {
		return solidIn(getLeft(), getButtom() + 1, getRight(), getButtom() + 1, true);
	}

	/** Pushes the box back out of what it entered by its last horizontal move. */
	protected void hakidashiX() {
		int d = getPx() - getFormerX();
		int edge = enteredEdge(false, d);
		if (edge != NONE) {
			setPx(d > 0 ? edge - sizex : edge + 1);
		}
	}

	/** Pushes the box back out of what it entered by its last vertical move. */
	protected void hakidashiY() {
		int d = getPy() - getFormerY();
		int edge = enteredEdge(true, d);
		if (edge != NONE) {
			setPy(d > 0 ? edge - sizey : edge + 1);
		}
	}

	/**
	 * Whether something solid lies in the given inclusive rectangle: a map cell that is not 0 or
	 * a registered block. A throughable block counts only from above.
	 */
	private boolean solidIn(int l, int t, int r, int b, boolean fromAbove) {
		for (int i = Math.floorDiv(t, TILE); i <= Math.floorDiv(b, TILE); i++) {
			for (int j = Math.floorDiv(l, TILE); j <= Math.floorDiv(r, TILE); j++) {
				if (MainActivity.mainView.getArea(i, j) != 0) {
					return true;
				}
			}
		}
		for (int k = 0; k < collisionObject.size(); k++) {
			Block o = collisionObject.get(k);
			if (solidFor(o, fromAbove) && meets(o, l, t, r, b)) {
				return true;
			}
		}
		return false;
	}

	/** The block lies at least partly in the given inclusive rectangle. */
	private static boolean meets(Block o, int l, int t, int r, int b) {
		return o.getLeft() <= r && o.getRight() >= l && o.getTop() <= b && o.getButtom() >= t;
	}

	/** A throughable block holds only what was above its top, before its move or after it. */
	private boolean solidFor(Block o, boolean fromAbove) {
		return !o.isThroughable() || fromAbove
				&& (getFormerButtom() < o.getTop() || getFormerButtom() < o.getFormerY());
	}

	/**
	 * The nearest edge, facing the move, of the solid things that the box overlaps now but did
	 * not reach before the move; NONE when there is none or no move.
	 */
	private int enteredEdge(boolean vertical, int d) {
		int edge = NONE;
		if (d == 0) {
			return edge;
		}
		for (int i = Math.floorDiv(getTop(), TILE); i <= Math.floorDiv(getButtom(), TILE); i++) {
			for (int j = Math.floorDiv(getLeft(), TILE); j <= Math.floorDiv(getRight(), TILE); j++) {
				if (MainActivity.mainView.getArea(i, j) != 0) {
					edge = nearer(edge, vertical, d, j * TILE, i * TILE, j * TILE + TILE - 1,
							i * TILE + TILE - 1);
				}
			}
		}
		for (int k = 0; k < collisionObject.size(); k++) {
			Block o = collisionObject.get(k);
			if (solidFor(o, vertical && d > 0)
					&& meets(o, getLeft(), getTop(), getRight(), getButtom())) {
				edge = nearer(edge, vertical, d, o.getLeft(), o.getTop(), o.getRight(),
						o.getButtom());
			}
		}
		return edge;
	}

	private int nearer(int edge, boolean vertical, int d, int l, int t, int r, int b) {
		int near;
		int former;
		if (vertical) {
			near = d > 0 ? t : b;
			former = d > 0 ? getFormerY() : getFormerButtom();
		} else {
			near = d > 0 ? l : r;
			former = d > 0 ? getFormerX() : getFormerX() + sizex - 1;
		}
		// Something already overlapped before the move is not pushed out of.
		if (d > 0 ? near <= former : near >= former) {
			return edge;
		}
		if (edge == NONE) {
			return near;
		}
		return d > 0 ? Math.min(edge, near) : Math.max(edge, near);
	}

	/** Overlaps the 800x480 window at the current scroll. */
	public boolean inScreen() {
		int sx = MainActivity.mainView.getScrollx();
		int sy = MainActivity.mainView.getScrolly();
		return getRight() >= sx && getLeft() < sx + WINDOW_X && getButtom() >= sy
				&& getTop() < sy + WINDOW_Y;
	}

	/**
	 * The two boxes overlap. An object with animeCollision uses the rectangle it was drawn at,
	 * moved back by the scroll, so an empty drawing overlaps nothing.
	 */
	public boolean overlapObject(ActiveObject o) {
		if (o == null) {
			return false;
		}
		Rect a = collisionBox();
		Rect b = o.collisionBox();
		return !a.isEmpty() && !b.isEmpty() && Rect.intersects(a, b);
	}

	public boolean collisionObject(ActiveObject o) {
		return overlapObject(o);
	}

	private Rect collisionBox() {
		if (animeCollision) {
			box.set(animeRect);
			box.offset(MainActivity.mainView.getScrollx(), MainActivity.mainView.getScrolly());
		} else {
			box.set(getLeft(), getTop(), getRight() + 1, getButtom() + 1);
		}
		return box;
	}
}
