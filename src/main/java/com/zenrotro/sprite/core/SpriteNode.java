/*
 * Node base requiring subclasses to copy from another node and report container status.
 */
package com.zenrotro.sprite.core;

public abstract class SpriteNode {
	public abstract void copyFrom(SpriteNode node);

	public abstract boolean isContainer();
}
