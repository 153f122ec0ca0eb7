/*
 * Stand-in for the native game behind SdkManager's native methods (the game and its engine are not
 * in this repository): a Robolectric shadow, registered in robolectric.properties, that keeps in
 * order what the Java side told the game, e.g. "SetButtonType(1)".
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.SdkManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each shadowed native method only appends its name and argument to told, so nothing reaches a
 * game and no call has any effect back on the Java side.
 */
@Implements(SdkManager.class)
public class ShadowSdkManager {
	/**
	 * Static and never cleared here, so it holds every call since the class loaded, in call order.
	 */
	public static final List<String> told = new ArrayList<>();

	@Implementation
	protected static void BuySuccess() {
		told.add("BuySuccess()");
	}

	@Implementation
	protected static void BuyFailure() {
		told.add("BuyFailure()");
	}

	@Implementation
	protected static void SetReward(boolean value) {
		told.add("SetReward(" + value + ")");
	}

	@Implementation
	protected static void SetKey(boolean value) {
		told.add("SetKey(" + value + ")");
	}

	@Implementation
	protected static void SetShowMoreGames(boolean value) {
		told.add("SetShowMoreGames(" + value + ")");
	}

	@Implementation
	protected static void SetVersion(String value) {
		told.add("SetVersion(" + value + ")");
	}

	@Implementation
	protected static void SetButtonType(int value) {
		told.add("SetButtonType(" + value + ")");
	}

	@Implementation
	protected static void SetOperators(int value) {
		told.add("SetOperators(" + value + ")");
	}

	@Implementation
	protected static void SetQuitPackage(int value) {
		told.add("SetQuitPackage(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackage0(int value) {
		told.add("SetAuditPackage0(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageA1(int value) {
		told.add("SetAuditPackageA1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageA2(int value) {
		told.add("SetAuditPackageA2(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageB1(int value) {
		told.add("SetAuditPackageB1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageB2(int value) {
		told.add("SetAuditPackageB2(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageC1(int value) {
		told.add("SetAuditPackageC1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageC2(int value) {
		told.add("SetAuditPackageC2(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageD1(int value) {
		told.add("SetAuditPackageD1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageD2(int value) {
		told.add("SetAuditPackageD2(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageE1(int value) {
		told.add("SetAuditPackageE1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageE2(int value) {
		told.add("SetAuditPackageE2(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageF01(int value) {
		told.add("SetAuditPackageF01(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageF02(int value) {
		told.add("SetAuditPackageF02(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageF1(int value) {
		told.add("SetAuditPackageF1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageF2(int value) {
		told.add("SetAuditPackageF2(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageG1(int value) {
		told.add("SetAuditPackageG1(" + value + ")");
	}

	@Implementation
	protected static void SetAuditPackageG2(int value) {
		told.add("SetAuditPackageG2(" + value + ")");
	}

	@Implementation
	protected static void SetPayTextClearDimType(int value) {
		told.add("SetPayTextClearDimType(" + value + ")");
	}

	@Implementation
	protected static void SetGiftBtnBig(int value) {
		told.add("SetGiftBtnBig(" + value + ")");
	}
}
