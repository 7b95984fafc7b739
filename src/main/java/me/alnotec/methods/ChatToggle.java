package me.alnotec.methods;

public class ChatToggle
{
	private static boolean chat = true;

	// chatOn and chatOff return true where the chat already was so.
	public static boolean chatOn()
	{
		boolean was = chat;
		chat = true;
		return was;
	}

	public static boolean chatOff()
	{
		boolean was = !chat;
		chat = false;
		return was;
	}

	public static boolean isChatOn()
	{
		return chat;
	}
}
