/*
 * Describes one wait as a list of module-name and target-state pairs plus a callback, assembled
 * through Builder.
 */
package com.brinorix.android.life_cycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LifeCycleRequest {

	/** 获取static方法完成创建操作 */
	@Deprecated
	public static Builder newBuilder() {
		return new Builder();
	}

	public static Builder create() {
		return new Builder();
	}

	public static final class Builder {

		private final List<WaitLifeCycle> waitLifeCycles = new ArrayList<>();
		private LifeCycleCallback callback;

		private Builder() {
		}

		/** 默认wait moduleState具体到LifeCycle.INITED */
		public Builder wait(String moduleName) {
			return wait(moduleName, LifeCycle.INITED);
		}

		/** 需要等待的数据 */
		public Builder wait(String moduleName, LifeCycle moduleState) {
			if (moduleName != null && moduleState != null) {

				// A later wait for the same module replaces the earlier one, so wait("A") followed
				// by wait("A", S) keeps only the pair with S.
				remove(waitLifeCycles, moduleName);

				waitLifeCycles.add(new WaitLifeCycle(moduleName, moduleState));
			}
			return this;
		}

		/** 删除 */
		private void remove(List<WaitLifeCycle> list, String moduleName) {
			for (int i = list.size() - 1; i >= 0; i--) {
				// contentEquals compares the characters, so equal names held in different String
				// objects still match.
				if (list.get(i).getModuleName().contentEquals(moduleName)) {
					list.remove(i);
				}
			}
		}

		/** 已经确保了所有需要同步的数据到达了某个特定的状态,就开始回调了 */
		public Builder callback(LifeCycleCallback callback) {
			this.callback = callback;
			return this;
		}

		public LifeCycleRequest build() {
			LifeCycleRequest lifeCycleRequest = new LifeCycleRequest();
			// The request keeps the builder's own list, so further wait calls on the same builder
			// also change a request already built.
			lifeCycleRequest.waitLifeCycles = waitLifeCycles;
			lifeCycleRequest.callback = callback;
			return lifeCycleRequest;
		}
	}

	// ----------------- 开始实体类 -----------------
	private LifeCycleRequest() {

	}

	/** 等待的类文件和状态 */
	private List<WaitLifeCycle> waitLifeCycles;

	/** 回调在信号量锁里执行 */
	private LifeCycleCallback callback;

	public List<WaitLifeCycle> getWaitLifeCycles() {
		// Callers get a read-only view; changes must go through the builder.
		return Collections.unmodifiableList(waitLifeCycles);
	}

	public LifeCycleCallback getCallback() {
		return callback;
	}
}
