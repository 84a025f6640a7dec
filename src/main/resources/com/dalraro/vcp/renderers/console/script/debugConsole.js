if (!window.Dalraro) {
	window.Dalraro = new Object();
}

/**
 * Floating debug console: a full view with tabs over its panels and a minimized bar.
 * Consoles are registered by the id of their full view.
 */
Dalraro.DebugConsole = Class.create();

Dalraro.DebugConsole.consoles = new Object();

Dalraro.DebugConsole.prototype = {
	initialize: function(consoleId, miniId, hotkey) {
		this.consoleId = consoleId;
		this.miniId = miniId;
		this.tabs = new Array();
		this.controls = new Array();
		Dalraro.DebugConsole.consoles[consoleId] = this;
		if (hotkey) {
			// Ctrl+Shift+hotkey, as ajax4jsf's own log popup
			this.key = hotkey.toUpperCase().charCodeAt(0);
			Event.observe(document, 'keydown', this.onKeyDown.bindAsEventListener(this));
		}
	},

	addTab: function(panelId, linkId, caps) {
		this.tabs.push({panelId: panelId, linkId: linkId, caps: caps});
		return this;
	},

	addControl: function(control) {
		control.console = this;
		this.controls.push(control);
		Dalraro.DebugConsole.Control.controls[control.id] = control;
		return this;
	},

	/**
	 * The tab whose panel is shown.
	 */
	selectedTab: function() {
		return this.tabs.detect(function(tab) {
			return Element.visible(tab.panelId);
		});
	},

	selectTab: function(panelId) {
		this.tabs.each(function(tab) {
			var selected = tab.panelId == panelId;
			$(tab.panelId).style.display = selected ? 'block' : 'none';
			Element.removeClassName(tab.linkId, selected ? 'dalraro_debug_console_inactive_tab' : 'dalraro_debug_console_active_tab');
			Element.addClassName(tab.linkId, selected ? 'dalraro_debug_console_active_tab' : 'dalraro_debug_console_inactive_tab');
		});
		var tab = this.selectedTab();
		this.controls.each(function(control) {
			control.update(tab);
		});
	},

	/**
	 * Shows or hides the full view and the minimized bar.
	 */
	show: function(maxi, mini) {
		Dalraro.DebugConsole.setVisible(this.consoleId, maxi);
		Dalraro.DebugConsole.setVisible(this.miniId, mini);
	},

	onKeyDown: function(event) {
		if (event.keyCode == this.key && event.ctrlKey && event.shiftKey) {
			if (Element.visible(this.consoleId)) {
				this.show(false, true);
			} else {
				this.show(true, false);
			}
			Event.stop(event);
		}
	}
};

Dalraro.DebugConsole.setVisible = function(id, visible) {
	Element.setStyle(id, visible ? {visibility: 'visible', display: 'block'} : {visibility: 'hidden', display: 'none'});
};

Dalraro.DebugConsole.processClick = function(consoleId, panelId) {
	Dalraro.DebugConsole.consoles[consoleId].selectTab(panelId);
	return false;
};

Dalraro.DebugConsole.restore = function(consoleId) {
	Dalraro.DebugConsole.consoles[consoleId].show(true, false);
	return false;
};

Dalraro.DebugConsole.minimize = function(consoleId) {
	Dalraro.DebugConsole.consoles[consoleId].show(false, true);
	return false;
};

Dalraro.DebugConsole.hide = function(consoleId) {
	Dalraro.DebugConsole.consoles[consoleId].show(false, false);
	return false;
};

/**
 * Controls of the console's tab row, registered by their element id.
 */
Dalraro.DebugConsole.Control = {
	controls: new Object(),

	processClick: function(id) {
		Dalraro.DebugConsole.Control.controls[id].processClick();
		return false;
	}
};

/**
 * Empties the shown panel; it is shown only for tabs that can be cleared.
 */
Dalraro.DebugConsole.ClearConsole = Class.create();

Dalraro.DebugConsole.ClearConsole.prototype = {
	initialize: function(id) {
		this.id = id;
	},

	update: function(tab) {
		$(this.id).style.display = tab && tab.caps.clearConsole ? 'block' : 'none';
	},

	processClick: function() {
		var tab = this.console.selectedTab();
		if (tab) {
			$(tab.panelId).innerHTML = '';
		}
	}
};
