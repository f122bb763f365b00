/*
 * Exposes one custom permission name as a public string constant, grouped under a nested
 * permission class.
 */
package jp.co.bramefen.oreshinda;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "jp.co.bramefen.oreshinda.permission.C2D_MESSAGE";
	}
}
