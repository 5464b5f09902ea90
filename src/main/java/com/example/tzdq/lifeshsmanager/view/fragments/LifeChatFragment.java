/*
 * Subclasses EaseChatFragment without changes, so every chat behaviour is inherited.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import com.hyphenate.easeui.ui.EaseChatFragment;

public class LifeChatFragment extends EaseChatFragment{

}
