/*
 * Loads SpinningSprite from a hand-built byte stream, draws it onto fresh 40x40 images and records
 * which quadrant shows a marked pixel after each draw.
 */
package com.zenrotro.sih_ddd.core.sprite;

import static org.junit.Assert.assertEquals;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import org.junit.Test;
import com.zenrotro.sih_bbb.graphics.Graphics;

public class SpinningSpriteTest {
	static SpinningSprite load(boolean mirrored, boolean reverse, int cycleFrames) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bytes);
		dos.writeInt(40);
		dos.writeInt(20);
		dos.writeInt(1);
		dos.writeBoolean(mirrored);
		dos.writeBoolean(reverse);
		dos.writeInt(cycleFrames);
		dos.writeShort(1);
		SpinningSprite sprite = new SpinningSprite();
		sprite.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		return sprite;
	}

	// quarter turns of image 1's marked corner around (20, 20) on layer 1 at each draw; -1: none
	static String spin(SpinningSprite sprite, int draws) {
		BufferedImage mark = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
		// Only the top-left pixel is opaque (-1 is white), so the mark reveals orientation.
		mark.setRGB(0, 0, -1);
		String seen = "";
		for (int i = 0; i < draws; i++) {
			BufferedImage out = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
			// Slot 0 of both arrays is null; layer 1 is the real surface.
			sprite.draw(new Graphics(new Graphics2D[] { null, out.createGraphics() }, new Image[] { null, mark }));
			// Probes (15,25), (25,25), (25,15), (15,15) for q 3 to 0, stopping at a nonzero pixel;
			// fresh images are all zero, so no mark gives -1.
			int q = 3;
			while (q >= 0 && out.getRGB(q == 1 || q == 2 ? 25 : 15, q < 2 ? 15 : 25) == 0)
				q--;
			seen += q + " ";
		}
		return seen;
	}

	@Test
	public void loadsAndSpinsForward() throws Exception {
		assertEquals("0 1 2 3 0 1 ", spin(load(false, false, 4), 6));
		assertEquals("1 1 ", spin(load(true, false, -1), 2));
	}

	@Test
	public void reverseCountsDownAndStops() throws Exception {
		// Counting down from 1 wraps to 3, and the sixth draw shows no mark.
		assertEquals("1 0 3 2 1 -1 ", spin(load(false, true, 4), 6));
		assertEquals("0 0 0 ", spin(load(true, true, 0), 3));
	}

	@Test
	public void setCycleFramesAndCloneGoOn() throws Exception {
		SpinningSprite sprite = load(true, false, 2);
		sprite.setCycleFrames(4);
		assertEquals("1 2 ", spin(sprite, 2));
		// The clone resumes where the original's two draws stopped.
		assertEquals("3 0 1 ", spin((SpinningSprite) sprite.clone(), 3));
	}
}
