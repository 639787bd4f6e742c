/*
 * Two fixed sets of 64 boolean flags addressed by index: flags is read and written directly, while
 * tmpFlags has its own setters and is cleared as a whole by tmpReset. Indexes outside 0..63 throw
 * ArrayIndexOutOfBoundsException.
 */
package oblenia.iwanna.sample.activity;

public class Flags {
	private boolean[] flags;
	private boolean[] tmpFlags;

	public Flags(){
		flags = new boolean[64];
		tmpFlags = new boolean[64];
	}

	public boolean getFlag(int n){
		return flags[n];
	}

	public void flagOn(int n){
		flags[n] = true;
	}
	public void flagOff(int n){
		flags[n] = false;
	}

	public int size(){
		return flags.length;
	}

	public void setFlag(int n, boolean ch){
		flags[n] = ch;
	}


	public void tmpReset(){
		for(int i = 0; i<tmpFlags.length; i++){
			tmpFlags[i] = false;
		}
	}
	public void tmpOn(int n){
		tmpFlags[n] = true;
	}
	public void tmpOff(int n){
		tmpFlags[n] = false;
	}

	public boolean getTmpFlag(int n){
		return tmpFlags[n];
	}
}
