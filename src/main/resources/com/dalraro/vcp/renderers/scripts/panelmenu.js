// Panel menu: nodes open and close their rows on the client, items submit the form.
// PanelMenuStorage maps the client id of every node and item to its object.
var PanelMenuStorage = {};

var PanelMenu = Class.create();
PanelMenu.prototype = {
	initialize: function(id, singleOpen) {
		this.id = id;
		this.singleOpen = singleOpen;
		this.children = [];
		this.items = [];
		PanelMenuStorage[id] = this;
	},

	addNode: function(id, parentId) {
		this.add(new PanelMenu.Node(this, id), parentId);
		return this;
	},

	addItem: function(id, parentId) {
		this.items.push(this.add(new PanelMenu.Item(this, id), parentId));
		return this;
	},

	add: function(child, parentId) {
		var parent = PanelMenuStorage[parentId];
		child.parent = parent;
		parent.children.push(child);
		PanelMenuStorage[child.id] = child;
		// a row below a closed or hidden node is hidden, however deep
		if (parent != this && (!parent.opened || parent.element.style.display == "none")) {
			child.element.style.display = "none";
		}
		return child;
	}
};

PanelMenu.Node = Class.create();
PanelMenu.Node.prototype = {
	initialize: function(menu, id) {
		this.menu = menu;
		this.id = id;
		this.children = [];
		this.element = $(id);
		this.input = $("panelMenuInput" + id);
		this.opened = this.input.value == "opened";
		this.element.onclick = this.trigger.bindAsEventListener(this);
	},

	trigger: function(event) {
		if (this.opened) {
			this.close();
		} else {
			if (this.menu.singleOpen) {
				this.parent.children.each(function(sibling) {
					if (sibling.opened) {
						sibling.close();
					}
				});
			}
			this.opened = true;
			this.input.value = "opened";
			this.children.each(function(child) { child.show(); });
		}
	},

	close: function() {
		this.opened = false;
		this.input.value = "closed";
		this.children.each(function(child) { child.hide(); });
	},

	show: function() {
		this.element.style.display = "";
		if (this.opened) {
			this.children.each(function(child) { child.show(); });
		}
	},

	hide: function() {
		this.element.style.display = "none";
		this.children.each(function(child) { child.hide(); });
	}
};

PanelMenu.Item = Class.create();
PanelMenu.Item.prototype = {
	initialize: function(menu, id) {
		this.menu = menu;
		this.id = id;
		this.element = $(id);
		this.input = $("panelMenuInput" + id);
	},

	// marks this item, and only this one, as the submitted one
	preTrigger: function(event) {
		this.menu.items.each(function(item) { item.input.value = ""; });
		this.input.value = this.id;
	},

	trigger: function(event) {
		this.preTrigger(event);
		this.input.form.submit();
	},

	show: function() {
		this.element.style.display = "";
	},

	hide: function() {
		this.element.style.display = "none";
	}
};
