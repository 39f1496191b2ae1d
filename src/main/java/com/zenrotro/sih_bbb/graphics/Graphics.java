/*
 * Draws images onto the Graphics2D layer picked by setLayer (index 0 until set), centered at a
 * point, rotated in degrees and optionally mirrored.
 */
package com.zenrotro.sih_bbb.graphics;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class Graphics {
	private Graphics2D[] layers;
	private Image[] images;
	private int layer;

	public Graphics(Graphics2D[] layers, Image[] images) {
		this.layers = layers;
		this.images = images;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public void drawRotatedImage(int x, int y, int imageId, int size, int angle, boolean xFlip) {
		Graphics2D g = layers[layer];
		AffineTransform t = g.getTransform();
		g.translate(x, y);
		g.rotate(Math.toRadians(angle));
		if (xFlip)
			g.scale(-1, 1);
		g.drawImage(images[imageId], -size / 2, -size / 2, size, size, null);
		// Undoes the translate, rotate and flip for later draws.
		g.setTransform(t);
	}
}
