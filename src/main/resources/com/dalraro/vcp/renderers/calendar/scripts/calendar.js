/*
 * A month calendar shown in the page (see CalendarRendererBase). showStatic draws it into the div
 * whose id the constructor gets; a click on a day writes that date, formatted with the Java date
 * pattern, into a hidden field named after the component's client id, which the renderer decodes.
 * The style options are CSS text added to the parts of the same names.
 */
var CalendarPopup = Class.create();

CalendarPopup.prototype = {

	initialize: function(id) {
		this.id = id;
		// 0 is Sunday, as in Date.getDay()
		this.weekStartDay = 0;
		this.dayHeaders = ['S', 'M', 'T', 'W', 'T', 'F', 'S'];
		this.monthNames = ['January', 'February', 'March', 'April', 'May', 'June', 'July',
			'August', 'September', 'October', 'November', 'December'];
		this.monthAbbreviations = ['Jan', 'Feb', 'Mar', 'Apr', 'May', 'Jun', 'Jul', 'Aug', 'Sep',
			'Oct', 'Nov', 'Dec'];
		this.styles = {};
	},

	setWeekStartDay: function(day) {
		this.weekStartDay = day % 7;
	},

	// Sunday first
	setDayHeaders: function() {
		this.dayHeaders = $A(arguments);
	},

	setMonthNames: function() {
		this.monthNames = $A(arguments);
	},

	setMonthAbbreviations: function() {
		this.monthAbbreviations = $A(arguments);
	},

	setStyleOptions: function(styles) {
		this.styles = styles;
	},

	// Shows the month of value (parsed with pattern), or of today; name is the hidden field's
	showStatic: function(pattern, value, name) {
		this.pattern = pattern;
		this.selected = value != null ? CalendarUtils.parse(value, pattern, this) : null;
		var shown = this.selected || new Date();
		this.year = shown.getFullYear();
		this.month = shown.getMonth();
		var div = $(this.id);
		this.input = document.createElement('input');
		this.input.type = 'hidden';
		this.input.name = name;
		this.input.value = value != null ? value : '';
		div.appendChild(this.input);
		this.grid = div.appendChild(document.createElement('div'));
		this.draw();
	},

	// Moves the shown month by delta months
	move: function(delta) {
		var date = new Date(this.year, this.month + delta, 1);
		this.year = date.getFullYear();
		this.month = date.getMonth();
		this.draw();
	},

	pick: function(day) {
		this.selected = new Date(this.year, this.month, day);
		this.input.value = CalendarUtils.format(this.selected, this.pattern, this);
		this.draw();
	},

	// Adds an element of the class, with the text and the style options named
	add: function(parent, tag, className, text, styleNames) {
		var element = parent.appendChild(document.createElement(tag));
		element.className = className;
		if (text != null) {
			element.appendChild(document.createTextNode(text));
		}
		var styles = this.styles;
		element.style.cssText = (styleNames || []).collect(function(name) {
			return styles[name] || '';
		}).join(';');
		return element;
	},

	isSelected: function(day) {
		var selected = this.selected;
		return selected != null && selected.getFullYear() == this.year
			&& selected.getMonth() == this.month && selected.getDate() == day;
	},

	draw: function() {
		var table = document.createElement('table');
		table.className = 'dalraro_calendar';
		table.cellSpacing = 0;
		var body = table.appendChild(document.createElement('tbody'));

		var header = this.add(this.add(body, 'tr', '', null, null), 'td', 'dalraro_calendar_header', null, ['headerstyle']);
		header.colSpan = 7;
		this.add(header, 'span', 'dalraro_calendar_headerdate',
			this.selected ? CalendarUtils.format(this.selected, this.pattern, this) : '\u00a0', ['headerdatestyle']);

		var toolbar = this.add(body, 'tr', 'dalraro_calendar_toolbar', null, ['toolbarstyle']);
		this.add(toolbar, 'td', 'dalraro_calendar_prev', '\u2039', null).onclick = this.move.bind(this, -1);
		this.add(toolbar, 'td', 'dalraro_calendar_caption', this.monthNames[this.month] + ' ' + this.year, null).colSpan = 5;
		this.add(toolbar, 'td', 'dalraro_calendar_next', '\u203a', null).onclick = this.move.bind(this, 1);

		var names = this.add(body, 'tr', 'dalraro_calendar_daynames', null, ['daynamesstyle']);
		for (var i = 0; i < 7; i++) {
			var weekDay = (this.weekStartDay + i) % 7;
			this.add(names, 'td', '', this.dayHeaders[weekDay], weekDay % 6 == 0 ? ['weekendstyle'] : null);
		}

		var today = new Date();
		var offset = (new Date(this.year, this.month, 1).getDay() - this.weekStartDay + 7) % 7;
		var days = new Date(this.year, this.month + 1, 0).getDate();
		for (var first = 1 - offset; first <= days; first += 7) {
			var week = this.add(body, 'tr', 'dalraro_calendar_week', null, null);
			for (var i = 0; i < 7; i++) {
				var day = first + i;
				if (day < 1 || day > days) {
					this.add(week, 'td', 'dalraro_calendar_empty', '\u00a0', null);
					continue;
				}
				var className = 'dalraro_calendar_day', styleNames = [];
				if ((this.weekStartDay + i) % 7 % 6 == 0) {
					className += ' dalraro_calendar_weekend';
					styleNames.push('weekendstyle');
				}
				if (this.year == today.getFullYear() && this.month == today.getMonth() && day == today.getDate()) {
					className += ' dalraro_calendar_current';
					styleNames.push('currentdatestyle');
				}
				if (this.isSelected(day)) {
					className += ' dalraro_calendar_selected';
					styleNames.push('highlightdatestyle');
					week.className += ' dalraro_calendar_selectedrow';
					week.style.cssText = this.styles.highlightrowstyle || '';
				}
				this.add(week, 'td', className, String(day), styleNames).onclick = this.pick.bind(this, day);
			}
		}
		Element.clearChildren(this.grid).appendChild(table);
	}
};
