/*
 * Draws one image rotated around the point at half the sprite's width, advancing the angle on each
 * draw. load reads its settings from a stream, and setCycleFrames turns a frame count into a start
 * angle and per-draw step.
 */
package com.zenrotro.sih_ddd.core.sprite;

import java.io.DataInputStream;
import com.zenrotro.sih_bbb.graphics.Graphics;
import com.zenrotro.sprite.core.SpriteNode;

public class SpinningSprite extends Sprite {
	private short imageId;
	private int frameSize;

	private boolean reverse;
	private float angleStep;
	private float currentAngle;

	private int layer;
	private boolean mirrored;

	@Override
	protected void load(DataInputStream dis) throws Exception {
		super.load(dis);

		frameSize = dis.readInt();
		layer = dis.readInt();
		mirrored = dis.readBoolean();
		reverse = dis.readBoolean();
		// reverse is read first because setCycleFrames picks the start angle from it.
		setCycleFrames(dis.readInt());
		imageId = dis.readShort();
	}

	@Override
	protected void draw(Graphics g) {
		int frameOff = getWidth() >> 1;
		super.draw(g);
		g.setLayer(layer);

		// a negative angle stops the rotation from being drawn
		float angle = currentAngle;
		// Reversed with 4 cycle frames, 360, 270, 180, 90 and 0 are drawn, then -90 stops it.
		if (angle < 0)
			return;

		currentAngle += angleStep;
		boolean xFlip = reverse ? !mirrored : mirrored;
		
		g.drawRotatedImage(frameOff, frameOff, imageId, frameSize, (int) angle, xFlip);
	}

	public void setCycleFrames(int cycleFrames) {
		// Without a positive count, reverse holds at 360 and forward adds a full turn per draw.
		if (cycleFrames <= 0) {
			if (reverse) {
				currentAngle = 360;
				angleStep = 0;
			} else {
				currentAngle = 0;
				angleStep = 360;
			}
		} else {
			if (reverse) {
				currentAngle = 360;
				angleStep = -360.0f / cycleFrames;
			} else {
				currentAngle = 0;
				angleStep = 360.0f / cycleFrames;
			}
		}
	}

	@Override
	public Object clone() {
		SpinningSprite sprite = new SpinningSprite();
		sprite.copyFrom(this);
		return sprite;
	}

	@Override
	public void copyFrom(SpriteNode node) {
		SpinningSprite sprite = (SpinningSprite) node;
		super.copyFrom(node);

		frameSize = sprite.frameSize;
		layer = sprite.layer;
		mirrored = sprite.mirrored;
		reverse = sprite.reverse;
		imageId = sprite.imageId;
		angleStep = sprite.angleStep;
		// Copying the current angle lets a clone resume mid-spin.
		currentAngle = sprite.currentAngle;
	}

	@Override
	public boolean isContainer() {
		return false;
	}
}
