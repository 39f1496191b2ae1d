/*
 * Base sprite that reads its width from a stream, draws nothing by default and copies width in
 * copyFrom.
 */
package com.zenrotro.sih_ddd.core.sprite;

import java.io.DataInputStream;
import com.zenrotro.sih_bbb.graphics.Graphics;
import com.zenrotro.sprite.core.SpriteNode;

public abstract class Sprite extends SpriteNode {
	private int width;

	protected void load(DataInputStream dis) throws Exception {
		width = dis.readInt();
	}

	protected void draw(Graphics g) {
	}

	public int getWidth() {
		return width;
	}

	@Override
	public void copyFrom(SpriteNode node) {
		// Throws ClassCastException when node isn't a Sprite.
		width = ((Sprite) node).width;
	}
}
